package com.ralterix.android.repository.network.api.model;

/**
 * An order to pay: what the pay SDK is handed.
 */
public final class PayResponse {
    public String order_no;
    public String price;
    public String pay_info;
}
