// Stands in for paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl, the data binding mapper of Paytm's
// easypay module (com.paytm.appinvokesdk, not served here); none of its layouts is part of this build, so it knows
// what the adapters' mapper knows: no layouts and the BR id _all.
package paytm.assist.easypay.easypay.appinvoke;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
