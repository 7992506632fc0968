/*
 * Backs the lubes screens: cart update and delete, pin code checks, vehicle and lube lists, saved
 * carts, address saving and the merchant's product list. Each of these calls makes a fresh
 * LiveData, starts a coroutine in viewModelScope that posts into it, and returns the LiveData at
 * once. The screen must observe the instance it got back, and the value arrives later. The
 * companion functions shape the flat buyOnline.Data list into spinner contents headed by
 * placeholder strings, which getValidationMessage checks to tell whether a choice was made.
 */
package com.mitetix.ui.viewmodels

import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseViewModel
import com.mitetix.model.lubes.LubesValidatePinCodeDto
import com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.RevYourSoulRepository
import com.mitetix.utility.SingleLiveEvent
import kotlinx.coroutines.launch
import com.mitetix.ui.repos.doUpdateLubesCart
import com.mitetix.ui.repos.doGetAllProductsCall
import com.mitetix.ui.repos.doGetLubeListByFuelModelCompanyVehicleType

class HpLubesViewModel(
    val repository: RevYourSoulRepository
) : BaseViewModel() {

    var editdata = SingleLiveEvent<String>()
    val addressData = MutableLiveData<Data>()
    /**
     * A ViewModel outlives activity recreation, so values kept in these fields persist across
     * configuration changes.
     */
    var selectedCategory = ""
    var selectedProduct = ""
    var selectedSize = ""
    var quantity = ""
    var amount=""


    fun updateLubesCart(category:String,product:String,quantity:String,size:String,amount:String): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>>> {
        val liveData = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>>>()
        // viewModelScope is cancelled when the ViewModel is cleared, so a request still running
        // then never posts into liveData.
        viewModelScope.launch {
            // Arguments reach the repository in the order category, product, size, amount,
            // quantity, unlike this method's own order of quantity, size, amount.
            liveData.postValue(repository.doUpdateLubesCart(category,product,size,amount,quantity))
        }
        return liveData
    }


    fun validatePinCode(pinCode:String): MutableLiveData<Result2<Response<LubesValidatePinCodeDto>>> {
        val liveData = MutableLiveData<Result2<Response<LubesValidatePinCodeDto>>>()
        viewModelScope.launch {
            ValidatePinCodeCall(liveData, this@HpLubesViewModel, pinCode)()
        }
        return liveData
    }


    fun getUserMobile(): String? {
        return repository.getUserMobile()
    }

    // LUBES: the calls the lubes screens observe, each on a new LiveData filled by the pieces of this package.
    fun getVehicleTypeList(categoryId: String, vehicleType: String): MutableLiveData<Result2<Response<com.mitetix.lubes.model.getVehicleList.Data>>> {
        val liveData = MutableLiveData<Result2<Response<com.mitetix.lubes.model.getVehicleList.Data>>>()
        viewModelScope.launch { HpLubesGetVehicleTypeListCoroutine(liveData, categoryId, vehicleType) }
        return liveData
    }

    fun getLubeList(vehicleType: String, companyType: String, modelType: String, fuelType: String): MutableLiveData<Result2<Response<com.mitetix.lubes.model.getLubeList.LubeListData>>> {
        val liveData = MutableLiveData<Result2<Response<com.mitetix.lubes.model.getLubeList.LubeListData>>>()
        viewModelScope.launch {
            liveData.postValue(repository.doGetLubeListByFuelModelCompanyVehicleType(vehicleType, companyType, modelType, fuelType))
        }
        return liveData
    }

    fun loadLubesCarts(): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts.Data>>>> {
        val liveData = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts.Data>>>>()
        viewModelScope.launch { HpLubesSaveCartCoroutine(liveData, this@HpLubesViewModel).execute() }
        return liveData
    }

    fun deleteLubesCart(customerId: String, productId: String, cartId: String): MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>>> {
        val liveData = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.deleteLubesCart.Data>>>>()
        viewModelScope.launch { doDeleteLubesCart(liveData, customerId, productId, cartId) }
        return liveData
    }

    /** The values go by position to the repository's (title, address4, deliveryMobileNo, address1, city, pincode, address2, email, stateId, firstName, districtId, address3, lastName). */
    fun saveAddress(title: String, geolocationLat: String, deliveryMobileNo: String, address1: String, city: String,
                    pincode: String, address2: String, email: String, stateId: String, firstName: String, districtId: String,
                    address3: String, lastName: String): MutableLiveData<Result2<*>> {
        val liveData = MutableLiveData<Result2<*>>()
        viewModelScope.launch {
            // The fields pass straight through to the call object, which also receives this
            // ViewModel and the LiveData it is to post into.
            HpLubesSaveAddressCall(liveData, this@HpLubesViewModel, title, geolocationLat, deliveryMobileNo, address1, city,
                pincode, address2, email, stateId, firstName, districtId, address3, lastName).fetch()
        }
        return liveData
    }


    /**
     * Checks fields in a fixed order and posts only the first problem found, as a string resource
     * id. For example, with a category chosen but product still 'Select Product' and amount empty,
     * the result is R.string.select_product. 1000 is posted when every check passes, and the three
     * placeholder strings must match those the companion functions put at the head of each list.
     */
    fun getValidationMessage(category: String,product: String,size: String,quantity: String,amount: String): SingleLiveEvent<Int> {
        val result = SingleLiveEvent<Int>()
        if (category == "Select Category") {
            result.postValue(R.string.select_category)
        } else if (product == "Select Product") {
            result.postValue(R.string.select_product)
        } else if (size == "Select Product Size") {
            result.postValue(R.string.select_size)
        }  else if (amount.isEmpty()) {
            result.postValue(R.string.err_enter_valid_amount)
        } else if (quantity.isEmpty()) {
            result.postValue(R.string.enter_quantity)
        }  else {
            // all fields valid
            result.postValue(1000)
        }
        return result
    }








    companion object {

        /**
         * Top-level categories are the entries with productParentId 0, kept in list order after
         * the placeholder. For entries A (parent 0) and B (parent 5) the result is ['Select
         * Category', 'A'], and a null element throws through !!.
         */
        fun getCategories(
            lst: List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data?>
        ): ArrayList<String> {

            val categoryNames = ArrayList<String>().apply {
                add("Select Category")
                lst.filter { it!!.productParentId == 0 }
                    .forEach { add(it!!.productName.toString()) } // <-- only product_name
            }

            return categoryNames
        }


        fun getProductNames(
            category: String,
            lst: ArrayList<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data?>
        ): ArrayList<String> {

            // The final toSet keeps first-seen order, so the placeholder stays at index 0 and
            // repeated names collapse. Category 'Oil' with categoryId 3 and children X, Y, X gives
            // ['Select Product', 'X', 'Y'].
            val productNames = ArrayList<String>().apply {
                add("Select Product")
            }

            // 1️⃣ Find parent id for category
            var parentId = -1
            // If several entries share the category's name, the last one wins because forEach
            // keeps overwriting parentId. With no match parentId stays -1, and only entries whose
            // productParentId is -1 are added.
            lst.forEach {
                if (it!!.productName == category) {
                    parentId = it.categoryId
                }
            }

            // 2️⃣ Filter products under parent
            lst.filter { it!!.productParentId == parentId }
                .forEach {
                    productNames.add(it!!.productName.toString()) // ✅ only product_name
                }

            // 3️⃣ Remove duplicates if any
            return ArrayList(productNames.toSet().toList())
        }


        fun getVolumePrices(
            productName: String,
            lst: ArrayList<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data?>
        ): LinkedHashMap<String, Double> {

            // Insertion order is kept, so the placeholder mapped to 0.0 stays first and sizes
            // follow list order. Keys join volume and unit with a space, so volume 1 and unit L
            // give '1 L'. When two entries produce the same key, the later price replaces the
            // earlier one while the key keeps its first position.
            val map = LinkedHashMap<String, Double>()

            val filtered = lst.filter { it!!.productName == productName }
            map["Select Product Size"] = 0.0

            filtered.forEach {
                val key = "${it!!.volume} ${it.unit}"   // combine here
                map[key] = it.price
            }

            return map
        }





        /**
         * Returns the last index whose item equals value, or 0 when none does, which is where the
         * placeholder sits in the lists built above.
         */
        fun findSpinnerPosition(spinner: AppCompatSpinner, value: String): Int {
            var position = 0
            for (i in 0 until spinner.count) {
                if (spinner.getItemAtPosition(i) == value) {
                    position = i
                }
            }
            return position
        }


        fun findProductId(
            productName: String,
            volumeText: String,
            lst: ArrayList<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data?>
        ): Int {

            // Matches on the name plus the same 'volume unit' text that getVolumePrices builds, so
            // a size picked from that map finds its entry. The first match's productId is
            // returned, or 0 when nothing matches, including for the 'Select Product Size'
            // placeholder.
            return lst.find {
                it!!.productName == productName &&
                        volumeText == "${it.volume} ${it.unit}"
            }?.productId ?: 0
        }


    }

    // LUBES: the merchant's lubes products for the payment screen's category spinner, as a ServicesResult.
    fun getSubCategories(merchantId: String): MutableLiveData<com.mitetix.net.ServicesResult<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>> {
        val result = MutableLiveData<com.mitetix.net.ServicesResult<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>>()
        viewModelScope.launch {
            // The repository call runs on Dispatchers.IO, and postValue hands the mapped result to
            // the main thread.
            val response = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { repository.doGetAllProductsCall(merchantId) }
            // Success keeps its data and ServerError keeps its message. Any other case, such as
            // NetworkError, becomes CustomError(null), so the exception itself does not reach the
            // screen.
            result.postValue(
                when (response) {
                    is Result2.Success -> com.mitetix.net.ServicesResult.Success(response.data)
                    is Result2.ServerError -> com.mitetix.net.ServicesResult.CustomError(response.message)
                    else -> com.mitetix.net.ServicesResult.CustomError(null)
                }
            )
        }
        return result
    }
}
