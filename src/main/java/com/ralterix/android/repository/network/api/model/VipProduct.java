/*
 * One product for sale; its id goes to createOrder as product_id.
 */
package com.ralterix.android.repository.network.api.model;

public final class VipProduct {
    public String id;
    public String name;
    public String price;
}
