package com.mitetix;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mitetix.databinding.AddMoneyBinding5;
import com.mitetix.databinding.AmountBinding;
import com.mitetix.databinding.AssociationRequestBindingImpl;
import com.mitetix.databinding.CardItemBinding;
import com.mitetix.databinding.ConsumerDetailsBinding2;
import com.mitetix.databinding.ContentFragmentBinding;
import com.mitetix.databinding.DetailBannerBinding;
import com.mitetix.databinding.DistributorPagerBinding;
import com.mitetix.databinding.FastagVehicleBinding;
import com.mitetix.databinding.FragmentOrderDetailBinding;
import com.mitetix.databinding.FragmentPayYourFriendBinding;
import com.mitetix.databinding.FragmentPaymentReceiptBinding;
import com.mitetix.databinding.HomeBinding2;
import com.mitetix.databinding.KycProfileBindingImpl;
import com.mitetix.databinding.LpgConnectionViewBinding;
import com.mitetix.databinding.LpgFormBindingImpl;
import com.mitetix.databinding.LpgProfileBinding4;
import com.mitetix.databinding.LubeOptionsBinding;
import com.mitetix.databinding.LubesOrdersBinding;
import com.mitetix.databinding.LubesOrdersListBinding;
import com.mitetix.databinding.MechanicLoyaltyBinding;
import com.mitetix.databinding.MerchantDetailsBindingImpl;
import com.mitetix.databinding.MyAddressBinding;
import com.mitetix.databinding.MyVehicleListBinding;
import com.mitetix.databinding.NearDistributorsBinding;
import com.mitetix.databinding.NearMeBinding;
import com.mitetix.databinding.NearMePumpsBinding;
import com.mitetix.databinding.NoActivePaycodeBinding;
import com.mitetix.databinding.NotExistHPGasCustomerFragmentBinding;
import com.mitetix.databinding.NotificationsBinding;
import com.mitetix.databinding.OpenBookingPaymentBinding;
import com.mitetix.databinding.PaymentGatewayOptionsBindingImpl;
import com.mitetix.databinding.PaymentListBinding2;
import com.mitetix.databinding.PaymentReceiptBindingImpl;
import com.mitetix.databinding.PaymentSuccessBinding;
import com.mitetix.databinding.PayToUpiBinding;
import com.mitetix.databinding.PdfViewerBinding;
import com.mitetix.databinding.PersonalDetailBinding;
import com.mitetix.databinding.PersonalDetailsBinding;
import com.mitetix.databinding.PortabilityRequestBindingImpl;
import com.mitetix.databinding.PreferredPaymentMethodBinding;
import com.mitetix.databinding.PresetFuelBinding2;
import com.mitetix.databinding.PresetFuelOutletsBinding;
import com.mitetix.databinding.QrCodeBinding;
import com.mitetix.databinding.ReceiptBinding2;
import com.mitetix.databinding.ReceiptBinding3;
import com.mitetix.databinding.RedeemPointsBinding4;
import com.mitetix.databinding.ServiceRefNoBinding;
import com.mitetix.databinding.VehicleListBinding2;
import com.mitetix.databinding.WebViewPageBindingImpl;

import unnamed.StringUtils;

/**
 * Maps internal layout ids to their binding classes. The method below covers one contiguous block
 * of ids, and each id is paired with exactly one layout tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 151 to 200 once the view's tag matches the layout.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next one. A new
    // layout needs its own case with both the return and the throw, or it would fall out of the
    // switch and return null.
    switch(internalId) {
      // The binding class often does not echo the layout name. Here fragment_lubes_coins_to_wallet
      // builds RedeemPointsBinding4. Renaming either the layout or the class means updating the
      // pairing in this case, since nothing else in this method links them.
      case 151: {
        // The literal is the receiver of equals, so a null tag takes the throw path rather than
        // raising a NullPointerException. Only the tag ending in "_0" is accepted. Any other
        // suffix for the same layout also throws.
        if ("layout/fragment_lubes_coins_to_wallet_0".equals(tag)) {
          return new RedeemPointsBinding4(view, component);
        }
        // The message names the layout and appends the tag actually received, so a view whose tag
        // does not match its id can be traced from the exception alone.
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lubes_coins_to_wallet is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_lubes_options_fragment_0".equals(tag)) {
          return new LubeOptionsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_lubes_options_fragment is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_make_payment_constraint_new_0".equals(tag)) {
          return new LpgFormBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_make_payment_constraint_new is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_mandatory_inspection_0".equals(tag)) {
          return new LpgProfileBinding4(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mandatory_inspection is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_mandatory_inspection_request_0".equals(tag)) {
          return new ConsumerDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mandatory_inspection_request is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_mandatory_inspection_status_0".equals(tag)) {
          return new ServiceRefNoBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mandatory_inspection_status is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_map_fastag_constraint_0".equals(tag)) {
          return new FastagVehicleBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_map_fastag_constraint is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_mechanics_loyalty_program_0".equals(tag)) {
          return new MechanicLoyaltyBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mechanics_loyalty_program is invalid. Received: ", tag));
      }
      // fragment_membership is bound by QrCodeBinding. Search for the layout by this id or tag,
      // because the class name gives no hint of it.
      case 159: {
        if ("layout/fragment_membership_0".equals(tag)) {
          return new QrCodeBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_membership is invalid. Received: ", tag));
      }
      // The tag fragment_menu_e_20 is matched as written, digits included, and builds
      // DetailBannerBinding.
      case 160: {
        if ("layout/fragment_menu_e_20_0".equals(tag)) {
          return new DetailBannerBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_menu_e_20 is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/fragment_merchant_details_0".equals(tag)) {
          return new MerchantDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_merchant_details is invalid. Received: ", tag));
      }
      // fragment_merchant_payment_confirmation builds PaymentReceiptBindingImpl, a different class
      // from the three receipt bindings in cases 190 to 192.
      case 162: {
        if ("layout/fragment_merchant_payment_confirmation_0".equals(tag)) {
          return new PaymentReceiptBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_merchant_payment_confirmation is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_mi_inspection_0".equals(tag)) {
          return new PdfViewerBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_mi_inspection is invalid. Received: ", tag));
      }
      // fragment_money_add_successfully builds AddMoneyBinding5. The numeric suffixes on class
      // names in this block, such as 2, 4 and 5, are part of the class name and are not tied to
      // the id.
      case 164: {
        if ("layout/fragment_money_add_successfully_0".equals(tag)) {
          return new AddMoneyBinding5(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_money_add_successfully is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_my_address_constraint_0".equals(tag)) {
          // fragment_make_payment_constraint_new builds LpgFormBindingImpl. The "Impl" classes in
          // this block appear on layouts with unrelated names, so the suffix says nothing about
          // which layout is bound.
          return new MyAddressBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_address_constraint is invalid. Received: ", tag));
      }
      // Cases 154 to 156 cover the mandatory inspection layouts and build three unrelated classes:
      // LpgProfileBinding4, ConsumerDetailsBinding2 and ServiceRefNoBinding. Each tag must stay on
      // its own case.
      case 166: {
        if ("layout/fragment_my_h_p_0".equals(tag)) {
          return new PaymentListBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_h_p is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_my_home_0".equals(tag)) {
          return new HomeBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_home is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_my_vehicles_constraint_0".equals(tag)) {
          return new MyVehicleListBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_vehicles_constraint is invalid. Received: ", tag));
      }
      // fragment_myaddress_next builds CardItemBinding. Case 165 builds MyAddressBinding for
      // fragment_my_address_constraint, so the two address layouts do not share a binding class.
      case 169: {
        if ("layout/fragment_myaddress_next_0".equals(tag)) {
          return new CardItemBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_myaddress_next is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_near_hp_tap_pay_0".equals(tag)) {
          // fragment_other_distributor builds ContentFragmentBinding. Case 173 builds
          // DistributorPagerBinding for a distributor layout, so the distributor screens are split
          // across unrelated class names.
          return new NearMeBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_hp_tap_pay is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_near_lpg_distributor_constraint_0".equals(tag)) {
          return new NearDistributorsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_lpg_distributor_constraint is invalid. Received: ", tag));
      }
      // The tag is compared exactly as spelled, including "constarint". Changing the spelling here
      // without changing the layout's tag would make every such view throw. The same exact match
      // holds for "histry" and "rqst" in cases 181, 183 and 196.
      case 172: {
        if ("layout/fragment_near_pumps_constarint_layout_0".equals(tag)) {
          return new NearMePumpsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_pumps_constarint_layout is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/fragment_near_pumps_distributors_constraint_0".equals(tag)) {
          return new DistributorPagerBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_near_pumps_distributors_constraint is invalid. Received: ", tag));
      }
      // fragment_new_hp_customer builds NotExistHPGasCustomerFragmentBinding. The layout name and
      // class name describe the screen differently, so use the tag when tracing it.
      case 174: {
        if ("layout/fragment_new_hp_customer_0".equals(tag)) {
          return new NotExistHPGasCustomerFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_new_hp_customer is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/fragment_new_web_view_0".equals(tag)) {
          return new WebViewPageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_new_web_view is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_not_available_paycode_constraint_0".equals(tag)) {
          return new NoActivePaycodeBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_not_available_paycode_constraint is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/fragment_notification_constraint_0".equals(tag)) {
          return new NotificationsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notification_constraint is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/fragment_open_booking_0".equals(tag)) {
          return new OpenBookingPaymentBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_open_booking is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_details is invalid. Received: ", tag));
      }
      // fragment_order_history_list_constraint builds LubesOrdersBinding, while case 181 builds
      // LubesOrdersListBinding. The class with "List" in its name belongs to the other layout, not
      // to this "_list_" one.
      case 180: {
        if ("layout/fragment_order_history_list_constraint_0".equals(tag)) {
          return new LubesOrdersBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_history_list_constraint is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/fragment_order_histry_two_0".equals(tag)) {
          return new LubesOrdersListBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_histry_two is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/fragment_other_distributor_0".equals(tag)) {
          return new ContentFragmentBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_other_distributor is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/fragment_parent_view_association_rqst_0".equals(tag)) {
          return new AssociationRequestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_parent_view_association_rqst is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_pay_to_upi_id_0".equals(tag)) {
          return new PayToUpiBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_pay_to_upi_id is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_pay_to_vpa_transaction_status_0".equals(tag)) {
          return new PaymentSuccessBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_pay_to_vpa_transaction_status is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/fragment_pay_ur_friend_constraint_0".equals(tag)) {
          return new FragmentPayYourFriendBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_pay_ur_friend_constraint is invalid. Received: ", tag));
      }
      // fragment_payback_redemption_viewpager_constraint builds LpgConnectionViewBinding. The
      // layout name and class name share no word, so this pairing is recorded only here.
      case 187: {
        if ("layout/fragment_payback_redemption_viewpager_constraint_0".equals(tag)) {
          return new LpgConnectionViewBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payback_redemption_viewpager_constraint is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_payment_gateway_options_0".equals(tag)) {
          return new PaymentGatewayOptionsBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_gateway_options is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/fragment_payment_methods_0".equals(tag)) {
          return new PreferredPaymentMethodBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_methods is invalid. Received: ", tag));
      }
      // Cases 190 to 192 share the fragment_payment_receipt prefix, yet each builds a different
      // class: FragmentPaymentReceiptBinding, ReceiptBinding2 and ReceiptBinding3. The full tag
      // decides which one is built, so these cases must not be merged or reordered by prefix.
      case 190: {
        if ("layout/fragment_payment_receipt_0".equals(tag)) {
          return new FragmentPaymentReceiptBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_receipt is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/fragment_payment_receipt_constraint_0".equals(tag)) {
          return new ReceiptBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_receipt_constraint is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/fragment_payment_receipt_lpg_0".equals(tag)) {
          return new ReceiptBinding3(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment_receipt_lpg is invalid. Received: ", tag));
      }
      // fragment_personal_details_appu builds PersonalDetailsBinding, while case 194 builds
      // PersonalDetailBinding. The two class names differ by one letter, so a swap would still
      // compile and only show up when the view is bound.
      case 193: {
        if ("layout/fragment_personal_details_appu_0".equals(tag)) {
          return new PersonalDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_personal_details_appu is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/fragment_personal_details_constraint_0".equals(tag)) {
          return new PersonalDetailBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_personal_details_constraint is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/fragment_personal_info_kyc_0".equals(tag)) {
          return new KycProfileBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_personal_info_kyc is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/fragment_portability_rqst_constraint_0".equals(tag)) {
          return new PortabilityRequestBindingImpl(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_portability_rqst_constraint is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/fragment_preset_fuel_amnt_constraint_0".equals(tag)) {
          return new AmountBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_fuel_amnt_constraint is invalid. Received: ", tag));
      }
      // fragment_preset_fuel_constraint builds VehicleListBinding2, and case 200,
      // fragment_preset_generation, builds PresetFuelBinding2. The preset fuel class name belongs
      // to the layout whose name does not say "fuel."
      case 198: {
        if ("layout/fragment_preset_fuel_constraint_0".equals(tag)) {
          return new VehicleListBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_fuel_constraint is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/fragment_preset_fuel_outlets_0".equals(tag)) {
          return new PresetFuelOutletsBinding(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_fuel_outlets is invalid. Received: ", tag));
      }
      case 200: {
        if ("layout/fragment_preset_generation_0".equals(tag)) {
          return new PresetFuelBinding2(view, component);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_preset_generation is invalid. Received: ", tag));
      }
    }
    // Any id outside 151 to 200 reaches this point and yields null instead of throwing. Callers
    // must treat null as "not handled by this block." Only a known id with the wrong tag throws.
    return null;
  }

}
