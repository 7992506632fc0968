/*
 * Shows a membership card with three parts: a points balance labelled by loyalty type, the user's
 * name with the raw KYC status, and a 600 by 600 QR code of the stored mobile number. onCreate
 * reads the loyalty type from the LOYALTY_TYPE argument before onViewCreated uses it to pick the
 * label. The balance comes from shared preferences and the name and status from the
 * activity-scoped HomeViewModel.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ImageTextBinding
import com.mitetix.ui.viewmodels.LPGViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class MembershipFragment : BaseFragment(R.layout.fragment_membership) {

    private val loyaltyViewModel: LPGViewModel by activityViewModels()
    private lateinit var binding: ImageTextBinding
    private var loyaltyType: String? = ""
    private val homeViewModel: HomeViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve the loyaltyType from arguments
        loyaltyType = arguments?.getString("LOYALTY_TYPE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ImageTextBinding.bind(view)

        // Any type containing 64503 picks the first label; a null or any other type falls to the
        // second.
        val tv = if (loyaltyType?.contains("64503") == true) {
            getString(R.string.hungama_balance)
        } else {
            getString(R.string.pragati_balance)
        }
        // Reads the stored points, or 0 when none are saved.
        val bal = loyaltyViewModel.repository.prefs.preferences.getFloat("earnedPoints", 0f)
        binding.titleText.text =
            tv + ": " + getString(R.string.balance_without_ruppee, bal)
        val qrText = loyaltyViewModel.repository.getUserMobile()
        binding.subtitleText.text = homeViewModel.userName + " " + homeViewModel.kycStatusRaw

        val qrCodeMatrix: BitMatrix
        // If encoding throws IllegalArgumentException, the icon is cleared and the method returns
        // before any bitmap is built.
        try {
            qrCodeMatrix = MultiFormatWriter().encode(qrText, BarcodeFormat.QR_CODE, 600, 600)
        } catch (iae: IllegalArgumentException) {
            binding.icon.setImageBitmap(null)
            return
        }

        // Convert the BitMatrix to a Bitmap
        val pixels = IntArray(600 * 600)
        // Pixels are stored row by row, so pixel (x, y) sits at index y*600+x; for example, (5, 2)
        // lands at 1205.
        for (y in 0 until 600) {
            val offset = y * 600
            for (x in 0 until 600) {
                pixels[offset + x] = if (qrCodeMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val qrCodeBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        // The stride of 600 equals the row width, so each row follows the previous one in the
        // array.
        qrCodeBitmap.setPixels(pixels, 0, 600, 0, 0, 600, 600)

        binding.icon.setImageBitmap(qrCodeBitmap)


    }

}
