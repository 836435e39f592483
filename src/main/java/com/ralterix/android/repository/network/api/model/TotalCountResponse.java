/*
 * Blood-pressure and blood-sugar record counts from api/record/count.
 */
package com.ralterix.android.repository.network.api.model;

public final class TotalCountResponse {
    public int bp_count;
    public int bs_count;
}
