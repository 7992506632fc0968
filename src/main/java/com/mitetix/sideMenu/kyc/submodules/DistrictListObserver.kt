package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

/**
 * onComplete runs only after a successful load. It runs after the new adapter is in place, never
 * on error.
 */
class DistrictListObserver(
    private val fragment: AddressProofFragment,
    private val onComplete: () -> Unit // Called once the district list has been loaded
) : (Result2<Response<List<Data>>?>?) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>?>?) {
        with(fragment) {
            when (result) {
                is Result2.ServerError -> {
                    dismissLoadingDialog()
                    b0.y(requireContext(), result.message)
                }

                is Result2.ResourceError -> {
                    dismissLoadingDialog()
                    b0.y(requireContext(), getString(result.resId))
                }

                is Result2.Success -> {
                    dismissLoadingDialog()

                    // Both lists are cleared first, so a repeated load replaces the data instead
                    // of appending to it. Entries without a name are left out of both, so that
                    // spinner position - 1 is their index in pincodeList.
                    pincodeList.clear()
                    pincodeList.addAll(result.data?.data?.filter { !it.dName.isNullOrEmpty() } ?: arrayListOf())

                    districtList.clear()
                    // Blank district names are skipped after this placeholder, as in pincodeList.
                    districtList.add("Select District")

                    for (i in pincodeList.indices) {
                        val district = pincodeList[i].dName
                        if (!district.isNullOrEmpty()) {
                            districtList.add(district.uppercase())
                        }
                    }

                    districtAdapter = SalutationAdapter(this@DistrictListObserver.fragment, requireContext(), districtList)
                    onComplete()
                }

                else -> {}
            }
        }
    }
}
