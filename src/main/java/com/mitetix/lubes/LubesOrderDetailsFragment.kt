/*
 * Shows one lubes order and lets the user change the quantity, pay, view the status history or
 * request a product replacement with front and back photos. onCreate reads the order number,
 * delivery status and product id from the arguments. onViewCreated binds the layout, hides the
 * button and replacement areas, launches the order-details coroutine on viewModel52 and gives the
 * resulting LiveData to LubesOrderDetailsObserver. ActionHandler is set as the layout's
 * data-binding variable, so its methods act as click targets. Camera results arrive in
 * onActivityResult as frontImagePath and backImagePath, which submitReplacement later uploads as
 * multipart parts.
 */
package com.mitetix.lubes

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.mitetix.R
import com.mitetix.api.ApiClient
import com.mitetix.constants.AppConstants
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.FragmentOrderDetailBindingBase
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.OrderDetailsByOrderId
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.StatusInfo
import com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice.GetProductPriceByIdRequest
import com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice.GetProductPriceByIdResponse
import com.mitetix.modelLiveData.regiserUser.model.lubesOrderReplacement.GetLubesReplacementResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.HpLubesOrderDetailsCoroutine
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.viewModel.LubesReplacementCallback
import com.mitetix.viewModel.ProductPriceCallback
import com.mitetix.viewModel.RegisterUserViewModel
import java.io.File
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

class LubesOrderDetailsFragment : HiltOrderDetailsFragment() {


    lateinit var orderNumber: String
    lateinit var deliveryStatus: String
    lateinit var productId: String

    /**
     * openOrderHistory passes this list to LubesDeliveryHistoryFragment under the ORDERHISTORY
     * key, with whatever entries it holds at that moment.
     */
    val statusList = ArrayList<StatusInfo>()


    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    val viewModel52 : HpLubesViewModel by activityViewModels()

    /**
     * An empty string means no photo yet: submitReplacement rejects an empty path, and the clear
     * actions return early on one. onActivityResult replaces these with pickImagePath results,
     * which can be null.
     */
    var frontImagePath: String? = ""
    var backImagePath: String? = ""

    var remark: String? = null

    var pendingTitle: String = ""
    var pendingSubtitle: String = ""

    /**
     * Non-null only from onViewCreated until onDestroyView; every binding!! and getBinding call
     * outside that window throws NullPointerException.
     */
    private var binding: FragmentOrderDetailBindingBase? = null

    /**
     * Created in onViewCreated and assigned to the layout's viewModel variable.
     */
    lateinit var actionHandler: ActionHandler
    lateinit var sessionPrefs: PreferenceStore

    fun getBinding(): FragmentOrderDetailBindingBase {
        return binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each lateinit id is always assigned here, falling back to an empty string when the
        // argument or the arguments bundle is missing.
        orderNumber = arguments?.getString("ORDER_NUMBER") ?: ""
        deliveryStatus = arguments?.getString("DELIVERY_STATUS") ?: ""
        productId = arguments?.getString("PRODUCTID") ?: ""
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOrderDetailBindingBase.bind(view)

        actionHandler = ActionHandler()
        binding!!.viewModel = actionHandler
        setTitle(0, getString(R.string.title_order_details))

        sessionPrefs = PreferenceStore(requireContext())

        // Attached again on each view creation, because every onViewCreated produces a new binding
        // and a new input view.
        binding!!.remarkInput.addTextChangedListener(CharCountWatcher(this))

        // Every action area and both dial buttons start hidden on each view creation, before the
        // order-details request is launched.
        binding!!.layoutTripleButton.visibility = View.GONE
        binding!!.layoutDoubleButton.visibility = View.GONE
        binding!!.layoutSingleButton.visibility = View.GONE
        binding!!.layoutReplaceProduct.visibility = View.GONE
        binding!!.dialButton.visibility = View.GONE
        binding!!.dialSecondaryButton.visibility = View.GONE

        // The coroutine receives this LiveData together with the order number, and
        // LubesOrderDetailsObserver observes it with this fragment as the owner.
        val orderDetailsData = MutableLiveData<Result2<Response<OrderDetailsByOrderId>>>()
        androidx.appcompat.app.b0.u(viewModel52).launch {
            viewModel52.HpLubesOrderDetailsCoroutine(orderDetailsData, orderNumber)
        }

        observeInOwner(this, orderDetailsData, LubesOrderDetailsObserver(this))
    }

    /**
     * Returns true only when camera, write-storage and read-storage permissions are all granted.
     * Otherwise it requests just the missing ones with request code 105 and returns false. For
     * example, with camera granted and both storage permissions denied, it requests write storage
     * and then read storage.
     */
    fun checkPermissions(): Boolean {
        val cameraPermission =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        val writePerm = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPerm = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val permissionList: MutableList<String> = ArrayList()
        if (writePerm != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA)
        }
        if (readPerm != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissionList.toTypedArray(),
                105
            )
            return false
        }
        return true
    }

    /**
     * Queries external images newest first and returns the DATA path of the first row. Returns
     * null when the resolver gives no cursor or no rows.
     */
    fun pickImagePath(): String? {
        var path: String? = null
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = requireActivity().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        // columnIndex stays 0 when there is no cursor, but in that case moveToFirst is skipped and
        // the index is never read.
        var columnIndex = 0
        if (cursor != null) {
            columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        }
        if (cursor?.moveToFirst() == true) {
            path = cursor.getString(columnIndex)
        }
        cursor?.close()
        return path
    }

    /**
     * Request codes 101 and 102 match the camera intents started by chooseFrontImage and
     * chooseBackImage. The bitmap shown is the thumbnail under the extras key "data". The stored
     * path comes from the newest MediaStore image, not from the result Intent. A result with null
     * data, or with any other request code, is ignored.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101 && data != null) {
            val selectedImageUri: Uri? = data.data
            frontImagePath = pickImagePath()
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inSampleSize = 4
            // The data.extras!! throws if the camera result carries no extras bundle.
            val thumbnail: Bitmap? = data.extras!!["data"] as Bitmap?
            binding!!.frontImageView.setImageBitmap(thumbnail)
            // Clearing the background removes the placeholder drawable that clearFrontImage puts
            // back.
            binding!!.frontImageView.background = null
        } else if (requestCode == 102 && data != null) {
            val selectedImageUri: Uri? = data.data
            backImagePath = pickImagePath()
            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inSampleSize = 4
            val thumbnail: Bitmap? = data.extras!!["data"] as Bitmap?
            binding!!.backImageView.setImageBitmap(thumbnail)
            binding!!.backImageView.background = null
        }
    }

    /**
     * productIdtext must be decimal integer text, or toInt throws NumberFormatException. The
     * method builds the request from the id, the fixed strings "402" and "string", and the device
     * ANDROID_ID. It enqueues the request through ProductPriceCallback on a fragment-scoped
     * RegisterUserViewModel and observes the result with LubesPriceResponseHandler.
     */
    fun fetchProductPrice(productIdtext: kotlin.String) {

        sessionPrefs.getPreference("userdatapreferences", "user_mobile")
        val viewModel = ViewModelProvider(this)[RegisterUserViewModel::class.java]
        val productId: Int = productIdtext.toInt()
        val appVerCode: String = "402"
        val st: String = "string"
        val androidId: String = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        val getProductPrice = GetProductPriceByIdRequest(
            productId,
            appVerCode,
            st,
            androidId
        )

        // A new LiveData on every call, so the observer attached below watches this call's holder
        // and not one left by an earlier call.
        viewModel.productPriceData = MutableLiveData<GetProductPriceByIdResponse>()

        androidx.appcompat.app.b0.c = "0"
        androidx.appcompat.app.b0.b = "1"

        val call: Call<GetProductPriceByIdResponse>? =
            ApiClient.createService().getProductPriceById(getProductPrice)
        call?.enqueue(
            ProductPriceCallback(viewModel)
        )

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; the
        // !! relies on the assignment above.
        viewModel.productPriceData!!.observe(
            viewLifecycleOwner,
            LubesPriceResponseHandler(this)
        )
    }

    /**
     * Keeps the quantity within 1..5 and moves the total by one unit price, which is the current
     * total divided by the quantity. Example: quantity 2 with total 300 gives a unit price of 150.
     * Plus then shows 3 and 450.0; minus shows 1 and 150.0. Plus at 5, or minus at 1, changes
     * nothing. Both fields must hold numeric text, or the parse throws.
     */
    fun adjustQuantity(plusClick: Boolean) {
        val mil = binding!!.tvQuantity.text.toString().toInt().toFloat()
        val dro = binding!!.tvTotalAmount.text.toString().toFloat()
        // price of a single unit
        val divMi = dro / mil

        if (plusClick) {
            if (binding!!.tvQuantity.text.toString().toInt() < 5) {
                val plusText = (binding!!.tvQuantity.text.toString().toInt() + 1).toString()
                binding!!.tvQuantity.setText(plusText)
                var priceText = dro + divMi
                binding!!.tvTotalAmount.setText("$priceText")
            }
        } else {
            if (binding!!.tvQuantity.text.toString().toInt() > 1) {
                binding!!.tvQuantity.setText("" + (binding!!.tvQuantity.text.toString().toInt() - 1))
                var priceText = dro - divMi
                binding!!.tvTotalAmount.setText("$priceText")
            }
        }
    }

    fun openPayment() {
        // The customer-details text is stored in the global AppConstants.pinCode before
        // ConfirmOrderFragment is shown.
        AppConstants.pinCode = binding!!.tvCustomerDetails.text.toString()
        binding!!.tvQuantity.text.toString()
        val fragment = ConfirmOrderFragment()
        showFragment(fragment)
    }

    fun openOrderHistory() {
        val fragment = LubesDeliveryHistoryFragment()
        fragment.setArguments(bundleOf("ORDERHISTORY" to statusList))
        showFragment(fragment)
    }

    /**
     * Being an inner class, it reads and writes the fragment's image paths, binding and
     * preferences directly, and it calls startActivityForResult on the fragment.
     */
    inner class ActionHandler(){
        fun getFragment(): LubesOrderDetailsFragment = this@LubesOrderDetailsFragment

        /**
         * An empty path returns early after the "No image found" call. A null or non-empty path
         * clears the bitmap, restores the change_product_icon placeholder and resets the path to
         * an empty string.
         */
        fun clearFrontImage(){
            if (frontImagePath != null && frontImagePath!!.isEmpty()) {
                com.google.android.play.core.splitinstall.b0.y(requireContext(), "No image found")
                return
            }
            binding!!.frontImageView.setImageBitmap(null)
            binding!!.frontImageView.setBackgroundResource(R.drawable.change_product_icon)
            frontImagePath = ""
        }

        /**
         * Same rules as clearFrontImage, applied to backImageView and backImagePath.
         */
        fun clearBackImage(){
            if (backImagePath != null && backImagePath!!.isEmpty()) {
                com.google.android.play.core.splitinstall.b0.y(requireContext(), "No image found")
                return
            }
            binding!!.backImageView.setImageBitmap(null)
            binding!!.backImageView.setBackgroundResource(R.drawable.change_product_icon)
            backImagePath = ""
        }

        /**
         * Flags a late lubes payment, and not a regular lubes payment, in preferences before
         * LubesPaymentOptionsActivity starts.
         */
        fun openPaymentOptions(){
            sessionPrefs.putBooleanPreference("IS_LATE_PAYMENT_FOR_LUBES", true)
            sessionPrefs.putBooleanPreference("IS_PAYMENT_FOR_LUBES", false)
            binding!!.tvQuantity.text.toString()
            AppConstants.pinCode = binding!!.tvCustomerDetails.text.toString()
            binding!!.tvTotalAmount.text.toString()
            AppConstants.paymentNote = " "
            val intent = Intent(requireContext(), LubesPaymentOptionsActivity::class.java)
            startActivity(intent)
        }

        /**
         * The Take Photo/Cancel menu appears only when checkPermissions reports all three
         * permissions granted. Take Photo starts the camera with request code 101, which
         * onActivityResult routes to the front image. Otherwise checkPermissions has already
         * requested the missing permissions, and this requests read storage and camera again with
         * the same code.
         */
        fun chooseFrontImage(){
            if (checkPermissions()) {
                val options = arrayOf<CharSequence> ("Take Photo", "Cancel")
                val menu = AlertDialog.Builder(activity)
                menu.setTitle("Add Photo!")
                menu.setItems(options,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, id: Int) {
                            // Options are matched by their label text, so a changed label must
                            // also be changed in this comparison.
                            if (options[id] == "Take Photo") {
                                val takePictureIntent =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                startActivityForResult(takePictureIntent, 101)
                            } else if (options[id] == "Cancel") {
                                dialog.dismiss()
                            }
                        }
                    })
                menu.show()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    105
                )
            }
        }

        /**
         * Mirrors chooseFrontImage but uses request code 102, which onActivityResult routes to the
         * back image.
         */
        fun chooseBackImage(){
            if (checkPermissions()) {
                val options = arrayOf<CharSequence>(
                    "Take Photo",
                    "Cancel"
                )
                val menu = AlertDialog.Builder(activity)
                menu.setTitle("Add Photo!")
                menu.setItems(options) { dialog, id ->
                    if (options[id] == "Take Photo") {
                        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        startActivityForResult(
                            takePictureIntent,
                            102
                        )
                    } else if (options[id] == "Cancel") {
                        dialog.dismiss()
                    }
                }
                menu.show()
            } else {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), 105)
            }
        }

        /**
         * Checks the front path, the back path and the remark in that order, and stops at the
         * first empty one with its error dialog. It then builds text parts from AppConstants
         * values, the stored mobile number, the total amount, the remark and a transaction id. The
         * random part of that id is drawn from 0..100000 inclusive, so 4271 gives "0004271". It
         * adds the two image file parts and enqueues the upload through LubesReplacementCallback.
         */
        fun submitReplacement(){

            // A null path does not count as empty here, because null?.isEmpty() yields null, which
            // is not true.
            if (frontImagePath?.isEmpty() == true) {
                showErrorDialog(requireActivity(), getString(R.string.err_product_frnt_img))
                return
            }
            if (backImagePath?.isEmpty() == true) {
                showErrorDialog(requireActivity(), getString(R.string.err_product_back_img))
                return
            }

            if (binding!!.remarkInput.text.toString().isEmpty()) {
                showErrorDialog(requireActivity(), getString(R.string.err_product_rplcmnt_note))
                return
            }

            val frontImage = File(frontImagePath!!)
            val backImage = File(backImagePath!!)

            binding!!.progressBar.setVisibility(View.VISIBLE)
            // transaction id: "000" followed by a random number
            val formatNum3: String = "000" + Random.nextInt(IntRange(0, 100000))
            // The name, code and category come from AppConstants.merchantId, billNumber and
            // distributorCode; each !! below throws if its value is null.
            val Product_Name = AppConstants.merchantId
            val Product_Code = AppConstants.billNumber
            val Product_Category = AppConstants.distributorCode

            val Productreplacement_Mobile = sessionPrefs.getPreference(
                "userdatapreferences",
                "user_mobile")

            val viewModel = ViewModelProvider(this@LubesOrderDetailsFragment)[RegisterUserViewModel::class.java]
            // The total amount text is sent as the Productreplacement_Price part.
            val token: String = binding!!.tvTotalAmount.text.toString()
            val refuelLubesPlaceOrderRequestModel = binding!!.remarkInput.text.toString()

            val Product_Name_Part =
                Product_Name!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val Productreplacement_Mobile_Part = Productreplacement_Mobile!!.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val Productreplacement_Price_Part = token.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val Product_Category_Part = Product_Category!!.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val Product_Code_Part = Product_Code!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val Product_Remark_Part = refuelLubesPlaceOrderRequestModel.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val Transaction_Id = formatNum3.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val frontRequestFile: RequestBody
            val backRequestFile: RequestBody
            var Product_Front_Part: MultipartBody.Part? = null
            // File.toString returns the path, so this tests whether the path string is empty. A
            // non-empty path is sent as field Product_Front with the file name Product_Front.jpg.
            if (frontImage.toString() != "") {
                frontRequestFile = frontImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                Product_Front_Part = MultipartBody.Part.createFormData(
                    "Product_Front",
                    "Product_Front.jpg",
                    frontRequestFile
                )
            } else {
                frontRequestFile = "".toRequestBody(MultipartBody.FORM)
                Product_Front_Part =
                    MultipartBody.Part.createFormData("Product_Front", "", frontRequestFile)
            }
            var Product_Back_Part: MultipartBody.Part? = null
            if (backImage.toString() != "") {
                backRequestFile = backImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                Product_Back_Part =
                    MultipartBody.Part.createFormData("Product_Back", "Product_Back.jpg", backRequestFile)
            } else {
                backRequestFile = "".toRequestBody(MultipartBody.FORM)
                Product_Back_Part = MultipartBody.Part.createFormData("Product_Back", "", backRequestFile)
            }

            // A new LiveData for each submission, so the observer registered below attaches to
            // this upload's holder.
            viewModel.lubesReplacementData = MutableLiveData<GetLubesReplacementResponse>()

            androidx.appcompat.app.b0.c = "0"
            androidx.appcompat.app.b0.b = "1"

            val call: Call<GetLubesReplacementResponse>? =
                ApiClient.createService().setReplacementRequest(
                    Product_Name_Part,
                    Productreplacement_Mobile_Part,
                    Productreplacement_Price_Part,
                    Product_Category_Part,
                    Product_Code_Part,
                    Product_Remark_Part,
                    Transaction_Id,
                    Product_Front_Part,
                    Product_Back_Part
                )
            // The call is enqueued before the observer is attached. LiveData still delivers a
            // value set in between, because a newly active observer receives the latest value.
            call?.enqueue(
                LubesReplacementCallback(viewModel)
            )

            viewModel.lubesReplacementData!!.observe(
                viewLifecycleOwner,
                com.zenrovex.indiasdk.TaggedObserver(this@LubesOrderDetailsFragment, 2)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
