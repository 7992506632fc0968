/*
 * Describes one product entry (id, name, amount and an optional product type) and turns server
 * store-item lists into product lists. When the input list is empty it falls back to seven fixed
 * entries. Instances pass between Android components as Parcelables, so writeToParcel and the
 * Parcel constructor must write and read the same four fields in the same order. The lubes fields
 * at the end are filled by changing the lists their getters return.
 */
package com.mitetix.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR.QrDataResponse;
import com.mitetix.net.response.StoreItemsItem;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FuelProduct implements Parcelable {
    private int id;
    private String name;
    /**
     * Boxed, so it can hold null; writeToParcel unboxes it, and a null amount throws
     * NullPointerException when parcelled.
     */
    private Double amount = 0.0;
    String productType;

    /**
     * Required by Parcelable; it rebuilds each instance through the Parcel constructor.
     */
    public static final Creator<FuelProduct> CREATOR = new Creator<FuelProduct>() {
        @Override
        public FuelProduct createFromParcel(Parcel in) {
            return new FuelProduct(in);
        }

        @Override
        public FuelProduct[] newArray(int size) {
            return new FuelProduct[size];
        }
    };

    public FuelProduct() {
        super();
    }

    /**
     * Only the first QrDataResponse is read. An empty input gives the seven defaults, a first
     * entry with null store items gives an empty list, and a null input throws. For example, a
     * first entry with three store items yields three products with their ids, names and prices
     * and no product type.
     */
    public static List<FuelProduct> getProducts(List<QrDataResponse> qrDataList) {
        List<FuelProduct> products = new ArrayList<>();
        if (qrDataList.isEmpty()) {
            products = loadDefault(products);
            return products;
        }

        if (qrDataList.get(0).getStore_Items() != null) {
            for (int i = 0; i < qrDataList.get(0).getStore_Items().size(); i++) {
                products.add(new FuelProduct(qrDataList.get(0).getStore_Items().get(i).getItem_Id(), qrDataList.get(0).getStore_Items().get(i).getItem_Name(), qrDataList.get(0).getStore_Items().get(i).getItem_Price()));
            }
        }
        return products;
    }


    /**
     * Unlike getProducts, every entry is used; a null item id becomes 0, so two items with null
     * ids both get id 0.
     */
    public static List<FuelProduct> getProductsByStoreItem(List<StoreItemsItem> storeItemsList) {
        List<FuelProduct> products = new ArrayList<>();
        if (storeItemsList.isEmpty()) {
            products = loadDefault(products);
            return products;
        }

        for (int i = 0; i < storeItemsList.size(); i++) {
            StoreItemsItem storeItems = storeItemsList.get(i);
            Integer integer = storeItems.getItemId();
            if (integer == null) integer = 0;

            products.add(new FuelProduct(
                    integer,
                    storeItems.getItemName(),
                    storeItems.getItemPrice()
            ));

        }
        return products;
    }

    /**
     * Same rules as getProducts, but each product also carries its store item's product type.
     */
    public static List<FuelProduct> getProductsForAppu(List<QrDataResponse> qrDataList) {
        List<FuelProduct> products = new ArrayList<>();
        if (qrDataList.isEmpty()) {
            products = loadDefault(products);
            return products;
        }

        if (qrDataList.get(0).getStore_Items() != null) {
            for (int i = 0; i < qrDataList.get(0).getStore_Items().size(); i++) {
                products.add(new FuelProduct(qrDataList.get(0).getStore_Items().get(i).getItem_Id(), qrDataList.get(0).getStore_Items().get(i).getItem_Name(), qrDataList.get(0).getStore_Items().get(i).getItem_Price(), qrDataList.get(0).getStore_Items().get(i).getProductType()));
            }
        }
        return products;
    }

    /**
     * Appends ids 0 to 6, each priced 10.0 with a null product type, to the given list and returns
     * that same list.
     */
    private static List<FuelProduct> loadDefault(List<FuelProduct> products) {
        products.add(new FuelProduct(0, "PETROL", 10.0));
        products.add(new FuelProduct(1, "DIESEL", 10.0));
        products.add(new FuelProduct(2, "POWER", 10.0));
        products.add(new FuelProduct(3, "TURBOJET", 10.0));
        products.add(new FuelProduct(4, "AUTO LPG", 10.0));
        products.add(new FuelProduct(5, "CNG", 10.0));
        products.add(new FuelProduct(6, "OTHERS", 10.0));
        return products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (id, name, amount, productType) must match the Parcel constructor's read
        // order. listType, size and productList are not written, so a parcelled copy has them at
        // their initial values.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.amount);
        dest.writeString(productType);
    }

    /**
     * Leaves productType null.
     */
    public FuelProduct(int id, String name, Double amount) {
        super();
        this.id = id;
        this.name = name;
        this.amount = amount;
    }

    public FuelProduct(int id, String name, Double amount, String productType) {
        super();
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.productType = productType;
    }

    /**
     * Reads the fields in writeToParcel's order; field initializers still run first, so the lubes
     * fields start empty here too.
     */
    public FuelProduct(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.amount = in.readDouble();
        this.productType = in.readString();
    }


    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getAmount() {
        return this.amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }


    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public String toString() {
        // Returns only the name, or null if no name was set.
        return this.name;
    }

    // LUBES: the lubes payment screen's first spinner reads, per entry, whether it is a product
    // ("product": it carries sizes) or a size (it carries product names). Entries made from QR
    // store items carry neither list.
    private String listType = "";
    /**
     * There are no setters; the getters return these fields themselves, so callers fill the lists
     * through them and the changes show in this instance.
     */
    private List<String> size = new ArrayList<>();
    private List<String> productList = new ArrayList<>();

    public String getListType() {
        return listType;
    }

    public List<String> getSize() {
        return size;
    }

    public List<String> getProductList() {
        return productList;
    }
}
