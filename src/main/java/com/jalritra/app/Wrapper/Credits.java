/*
 * Holds one credit package as six String fields, all written and read directly with no parsing or
 * validation.
 */
package com.jalritra.app.Wrapper;

public class Credits {

    private String id;
    private String credit;
    private String credit_text;
    /**
     * Kept as text alongside credit and credit_text. None is derived from another, so a caller
     * updating the amount must update the display text itself.
     */
    private String credit_amount;
    private String currency;
    /**
     * A separate field from currency. Setting one does not change the other.
     */
    private String paypal_currencycode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCredit_text() {
        return credit_text;
    }

    public void setCredit_text(String credit_text) {
        this.credit_text = credit_text;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public void setCredit_amount(String credit_amount) {
        this.credit_amount = credit_amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaypal_currencycode() {
        return paypal_currencycode;
    }

    public void setPaypal_currencycode(String paypal_currencycode) {
        this.paypal_currencycode = paypal_currencycode;
    }
}
