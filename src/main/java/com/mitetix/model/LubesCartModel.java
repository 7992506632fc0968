/*
 * Holds one lubes cart line: product name, size, unit price, quantity and total, all as strings.
 */
package com.mitetix.model;

import androidx.annotation.Keep;

@Keep
public class LubesCartModel {
    /**
     * Nothing links totalAmnt to unitPrice and quantity. Changing either one leaves the total as
     * it was, so callers must recompute the total and set it themselves. Package-private fields
     * can also be changed directly within the package.
     */
    String productName,size,unitPrice,quantity,totalAmnt;

    public LubesCartModel(String productName, String size, String unitPrice, String quantity, String totalAmnt) {
        this.productName = productName;
        this.size = size;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.totalAmnt = totalAmnt;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSize() {
        return size;
    }

    public String getTotalAmnt() {
        return totalAmnt;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotalAmnt(String totalAmnt) {
        this.totalAmnt = totalAmnt;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
