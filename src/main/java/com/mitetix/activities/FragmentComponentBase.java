/*
 * Collects the fragment-level injection contracts and callback interfaces of many feature packages
 * into one abstract type with an empty body, so that a single object can be passed wherever any of
 * them is expected. It mixes injector interfaces for individual fragments with listener and
 * callback interfaces, such as refresh, dismiss, retry and payment callbacks. It also includes
 * Hilt's fragment entry point for default view-model factories and Hilt's generated-component
 * marker. Being abstract, it implements none of the interface methods itself, so a concrete
 * subclass must implement every abstract method these interfaces declare.
 */
package com.mitetix.activities;

import com.mitetix.hpGas.HpGasDashboardInjector;
import com.mitetix.dashboard.MyHpInjector;
import com.mitetix.hpGas.HpGasOnlinePaymentCallbacks;
import com.mitetix.hpGas.HpGasSubsidyCallbacks;
import com.mitetix.hpGas.IdentityProofFragment_GeneratedInjector;
import com.mitetix.instafuel.preset.InstaFuelPresetBaseFragment_GeneratedInjector;
import com.mitetix.instafuel.preset.InstaFuelPresetGenerationBaseFragment_GeneratedInjector;
import com.mitetix.insurance.InsuranceBaseFragment_GeneratedInjector;
import com.mitetix.fragments.ListenerRegistrar;
import com.mitetix.lubes.LoadableCallback;
import com.mitetix.lubes.RefreshCallback;
import com.mitetix.lubes.ChangeAddressFragment_GeneratedInjector;
import com.mitetix.lubes.RefreshableCallback;
import com.mitetix.lubes.Resettable;
import com.mitetix.lubes.ConfirmOrderFragment_GeneratedInjector;
import com.mitetix.suvidha.SurakshaHouseReplacementInjector;
import com.mitetix.suvidha.UpdateAddressInjector;
import com.mitetix.instafuel.viewpreset.ViewPresetBaseFragment_GeneratedInjector;
import com.mitetix.appu.FragmentInjector;
import com.mitetix.appu.DocumentUploadInjector;
import com.mitetix.bottomsheetdialog.BottomSheetInjector;
import com.mitetix.bottomsheetdialog.BottomSheetListener;
import com.mitetix.bottomsheetdialog.BottomSheetActionListener;
import com.mitetix.chargegrid.ChargeGridInjector;
import com.mitetix.chargegrid.connector.ConnectorEntryPoint;
import com.mitetix.chargegrid.details.DetailsRefreshListener;
import com.mitetix.chargegrid.details.DetailsEntryPoint;
import com.mitetix.chargegrid.getallchargegrid.AllChargeGridInjector;
import com.mitetix.chargegrid.receipt.ReceiptInjector;
import com.mitetix.contact.ContactUsConstraintFragmentComponent;
import com.mitetix.contact.FaqFeedbackBusinessEnquiryFragmentComponent;
import com.mitetix.contact.FaqFeedbackFragmentComponent;
import com.mitetix.contact.feedback.ComplaintFragmentComponent;
import com.mitetix.contact.feedback.FeedbackFragmentComponent;
import com.mitetix.contact.feedback.WebViewFragmentComponent;
import com.mitetix.contact.feedback.cashbackpoints.CashbackPointsInjector;
import com.mitetix.contact.feedback.hplubes.LubesFeedbackInjector;
import com.mitetix.contact.feedback.hppetrolpumps.PetrolPumpsInjector;
import com.mitetix.contact.feedback.kyc.KycInjector;
import com.mitetix.contact.feedback.upi.UpiInjector;
import com.mitetix.contact.feedback.wallet.FeedbackWalletInjector;
import com.mitetix.dashboard.DashboardFragmentInjector;
import com.mitetix.dashboard.RefreshListener;
import com.mitetix.dashboard.ItemResultListener;
import com.mitetix.e20.nearme.NearMeCallback;
import com.mitetix.editprofile.ProfileActionCallback;
import com.mitetix.editprofile.EditProfileInjector;
import com.mitetix.editprofile.EditActionListener;
import com.mitetix.editprofile.EditRefreshListener;
import com.mitetix.familyassociation.FamilyGroupInjector;
import com.mitetix.faq.FaqItemListener;
import com.mitetix.fasTag.FuelStatementInjector;
import com.mitetix.fasTag.BaseFragmentInjector;
import com.mitetix.fasTag.MapFragmentInjector;
import com.mitetix.fasTag.SelectBankFragmentInjector;
import com.mitetix.fasTag.UpdateFragmentInjector;
import com.mitetix.fastlane.FastlaneActionListener;
import com.mitetix.fastlane.FastlaneRefreshListener;
import com.mitetix.fastlane.AttachListener;
import com.mitetix.fastlane.DismissListener;
import com.mitetix.fastlane.SelectionListener;
import com.mitetix.fastlane.ReloadListener;
import com.mitetix.fastlane.FastlaneListener;
import com.mitetix.fastlane.DoneListener;
import com.mitetix.fastlane.FastlaneActionListener2;
import com.mitetix.fastlane.FastlaneRegistrationEntryPoint;
import com.mitetix.fastlane.CompletionListener;
import com.mitetix.fastlane.ClearListener;
import com.mitetix.fastlane.SaveListener;
import com.mitetix.fastlane.FastlaneEventListener;
import com.mitetix.fastlane.ScannerViewEntryPoint;
import com.mitetix.feeback.FeedbackInjector;
import com.mitetix.feeback.FeedbackEntryPoint;
import com.mitetix.fragments.CallbackRegistrar;
import com.mitetix.fragments.DataRefreshListener;
import com.mitetix.fragments.TimerEntryPoint;
import com.mitetix.fragments.bookslot.BookSlotInjector;
import com.mitetix.fragments.bookslot.MerchantBookSlotInjector;
import com.mitetix.fragments.loyalty.loyaltyfragments.ConfirmListener;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragmentInjector;
import com.mitetix.fragments.loyalty.loyaltyfragments.RegistrationFragmentInjector;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyEntryInjector;
import com.mitetix.fragments.lpgPortRqst.DistributorFragmentCallback;
import com.mitetix.fragments.lpgPortRqst.PortRequestInjector;
import com.mitetix.fragments.payBypayCode.PaycodeLoadCallback;
import com.mitetix.fragments.payBypayCode.PaycodeReadyCallback;
import com.mitetix.fragments.payBypayCode.PaycodeRetryCallback;
import com.mitetix.fragments.payBypayCode.PaycodeDismissCallback;
import com.mitetix.fragments.payBypayCode.PaycodeSubmitCallback;
import com.mitetix.fragments.payBypayCode.presetfuel.PresetFuelInjector;
import com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationInjector;
import com.mitetix.fragments.voucher.VoucherView;
import com.mitetix.happyshop.HappyShopInjector;
import com.mitetix.hpGas.GasRefreshable;
import com.mitetix.hpGas.OnRetryListener;
import com.mitetix.hpGas.LpgCallbacks;
import com.mitetix.hpGas.ActionDoneListener;
import com.mitetix.hpGas.OnDialogDismissListener;
import com.mitetix.hpGas.DistrictCallback;
import com.mitetix.hpGas.OnDataSelectedListener;
import com.mitetix.hpGas.ResultListener;
import com.mitetix.hpGas.OnPaymentDoneListener;
import com.mitetix.hpGas.GasReloadCallback;
import com.mitetix.hpGas.CardFragmentListener;
import com.mitetix.hpGas.GasDismissListener;
import com.mitetix.hpGas.UpdateListener;
import com.mitetix.hpGas.ClickCallback;
import com.mitetix.hpGas.GasOnlinePaymentCallbacks;
import com.mitetix.hpGas.MakePaymentListener;
import com.mitetix.hpGas.LoadListener;
import com.mitetix.hpGas.OnRefreshListener;
import com.mitetix.hpGas.GasFragmentInjector;
import com.mitetix.hpGas.GasSubsidyCallbacks;
import com.mitetix.hpGas.RefreshRequestListener;
import com.mitetix.hpGas.payment.PaymentCallback;
import com.mitetix.hpGas.payment.PaymentRetryListener;
import com.mitetix.hpGas.portReqst.PortabilityRqstInjector;
import com.mitetix.instafuel.preset.PresetFragmentComponent;
import com.mitetix.instafuel.preset.PresetGenerationComponent;
import com.mitetix.instafuel.viewpreset.ViewPresetFragmentComponent;
import com.mitetix.insurance.InsuranceFragmentComponent;
import com.mitetix.login.LoginFragmentInjector;
import com.mitetix.login.LoginWithMPINFragmentInjector;
import com.mitetix.lubes.ActionCallback;
import com.mitetix.lubes.Reloadable;
import com.mitetix.lubes.LubesActionCallback;
import com.mitetix.lubes.ReloadCallback;
import com.mitetix.lubes.FaqFragmentComponent;
import com.mitetix.lubes.LubesScannerComponent;
import com.mitetix.lubes.Dismissable;
import com.mitetix.lubes.LubesRefreshable;
import com.mitetix.lubes.ProgressCallback;
import com.mitetix.lubes.OnRefreshCallback;
import com.mitetix.lubes.Loadable;
import com.mitetix.lubes.LubesFragmentInjector;
import com.mitetix.lubes.LubesEntryPoint;
import com.mitetix.lubes.LubesListener;
import com.mitetix.lubes.LubesComponent;
import com.mitetix.nearme.NearTapPayInjector;
import com.mitetix.nearme.NearLpgDistributorInjector;
import com.mitetix.nearme.NearPumpsDistributorsInjector;
import com.mitetix.nearme.NearPumpsConstraintInjector;
import com.mitetix.notification.NotificationFragmentComponent;
import com.mitetix.paybyqr.PaymentReceiptInjector;
import com.mitetix.paybyqr.feedback.FeedbackFragmentInjector;
import com.mitetix.paymentmethods.PaymentMethodsFragmentInjector;
import com.mitetix.paymentoptions.PaymentGatewayOptionsInjector;
import com.mitetix.paymentreceipt.PaymentReceiptFragmentInjector;
import com.mitetix.payyourfriend.ConfirmPaymentComponent;
import com.mitetix.payyourfriend.EnterAmountComponent;
import com.mitetix.payyourfriend.PayYourFriendComponent;
import com.mitetix.referfriend.ReferFriendInjector;
import com.mitetix.register.ExistCustomerInjector;
import com.mitetix.register.FragmentReadyListener;
import com.mitetix.rewardingStatement.RewardingDetailsComponent;
import com.mitetix.rewardingStatement.RewardingStatementComponent;
import com.mitetix.sideMenu.SideMenuActionCallback;
import com.mitetix.sideMenu.CreateMpinListener;
import com.mitetix.sideMenu.FingerprintFragmentListener;
import com.mitetix.sideMenu.ChangeMpinFragmentListener;
import com.mitetix.sideMenu.MenuActionListener;
import com.mitetix.sideMenu.DialogCallback;
import com.mitetix.sideMenu.ViewFamilyActionListener;
import com.mitetix.sideMenu.StatementActionListener;
import com.mitetix.sideMenu.kyc.KycFragmentComponent;
import com.mitetix.sideMenu.kyc.KycStatusComponent;
import com.mitetix.sideMenu.kyc.KycDetailsInjector;
import com.mitetix.sideMenu.kyc.submodules.AddressProofKycInjector;
import com.mitetix.sideMenu.kyc.submodules.PersonalInfoKycInjector;
import com.mitetix.suvidha.CancelBookingInjector;
import com.mitetix.suvidha.ChangeMobileInjector;
import com.mitetix.suvidha.DataLoadedListener;
import com.mitetix.suvidha.LeakageCmplnInjector;
import com.mitetix.suvidha.SuvidhaRefreshListener;
import com.mitetix.suvidha.ReadyNotifier;
import com.mitetix.suvidha.StateResetter;
import com.mitetix.suvidha.StepDisplayer;
import com.mitetix.suvidha.InspectionCallback;
import com.mitetix.suvidha.SuvidhaEntryInjector;
import com.mitetix.suvidha.SuvidhaFragmentInjector;
import com.mitetix.suvidha.DbcRegistrationCallback;
import com.mitetix.suvidha.ReloadableView;
import com.mitetix.suvidhaclub.SuvidhaClubInjector;
import com.mitetix.termsncondition.TermsConditionInjector;
import com.mitetix.ralnoria.MerchantDetailsInjector;
import com.mitetix.ralnoria.RalnoRiaInjector;
import com.mitetix.tpap.TpapInjector;
import com.mitetix.tpap.addbank.AddBankInjector;
import com.mitetix.tpap.history.HistoryInjector;
import com.mitetix.tpap.linkbank.LinkBankInitializer;
import com.mitetix.tpap.linkbankdetails.LinkBankDetailsInitializer;
import com.mitetix.tpap.merchantpayment.MerchantPaymentInjector;
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptInjector;
import com.mitetix.tpap.merchantpayment.PayToUpiIdInjector;
import com.mitetix.tpap.resetupi.ResetUpiInjector;
import com.mitetix.tpap.scanpay.ScanAndPayInjector;
import com.mitetix.tpap.upibinding.UpiDeviceBindingInjector;
import com.mitetix.tpap.upibinding.adapter.SimSelectionInjector;
import com.mitetix.tpap.upicomplaint.ComplaintInjector;
import com.mitetix.tpap.upicomplaintstatus.ComplaintStatusInjector;
import com.mitetix.tpap.upidetails.UpiDetailsInjectable;
import com.mitetix.tpap.upihelp.UpiHelpInjector;
import com.mitetix.tpap.viewupi.ViewUpiInjector;
import com.mitetix.ui.common.CommonFragmentInjector;
import com.mitetix.viewlimit.ViewLimitsInjector;
import com.mitetix.viewstatement.FilterInjector;
import com.mitetix.viewstatement.StatementInjector;
import com.mitetix.viewstatement.txndetails.InjectionCallback;
import com.mitetix.webview.AttachCallback;
import com.mitetix.webview.VoucherGramFragmentInjector;
import com.mitetix.webview.WebViewCallback;

/**
 * Several interfaces share a simple name with an imported one: ReloadListener, RefreshListener,
 * ScannerViewEntryPoint, PaymentCallback and FragmentInjector. The clashing ones are written with
 * their full package name, and any new interface whose simple name clashes needs the same
 * treatment, because a second import of that name would not compile. Where two listed interfaces
 * declare the same method signature, one method in a subclass implements both. If two of them
 * declared the same method with incompatible return types, this class would not compile.
 */
public abstract class FragmentComponentBase implements FragmentInjector, DocumentUploadInjector,
        com.mitetix.bottomsheetdialog.SheetCallback,
        BottomSheetInjector, BottomSheetListener, BottomSheetActionListener, ChargeGridInjector, ConnectorEntryPoint,
        DetailsRefreshListener, DetailsEntryPoint, AllChargeGridInjector, ReceiptInjector,
        ContactUsConstraintFragmentComponent, FaqFeedbackBusinessEnquiryFragmentComponent,
        FaqFeedbackFragmentComponent, ComplaintFragmentComponent,
        FeedbackFragmentComponent, WebViewFragmentComponent, CashbackPointsInjector, LubesFeedbackInjector,
        PetrolPumpsInjector, KycInjector, UpiInjector, FeedbackWalletInjector,
        DashboardFragmentInjector, RefreshListener,
        com.mitetix.fragments.HppayCoinsEntryPoint, com.mitetix.fragments.RedeemHappyCoinsEntryPoint,
        com.mitetix.fragments.RedeemHappyCoinsLinkEntryPoint, com.mitetix.fragments.ReloadListener, com.mitetix.ui.common.FragmentInjector,
        ItemResultListener,
        NearMeCallback, ProfileActionCallback,
        EditProfileInjector,
        EditActionListener, EditRefreshListener, FamilyGroupInjector,
        FaqItemListener, FuelStatementInjector,
        BaseFragmentInjector, MapFragmentInjector,
        SelectBankFragmentInjector,
        UpdateFragmentInjector,
        FastlaneActionListener, FastlaneRefreshListener, com.mitetix.fastlane.RefreshListener, AttachListener,
        com.mitetix.fastlane.FastlaneRegistrationListFragment_GeneratedInjector, com.mitetix.fastlane.FastlaneVehiclesFragment_GeneratedInjector,
        com.mitetix.fastlane.PresetFuelFragment_GeneratedInjector, com.mitetix.fastlane.ScannerViewPlaceholder_GeneratedInjector,
        com.mitetix.fastlane.SelectCityFragment_GeneratedInjector, com.mitetix.fastlane.TagVehicleFragment_GeneratedInjector,
        DismissListener, SelectionListener,
        ReloadListener, FastlaneListener,
        DoneListener, FastlaneActionListener2,
        FastlaneRegistrationEntryPoint, CompletionListener,
        ClearListener, SaveListener,
        FastlaneEventListener, ScannerViewEntryPoint, com.mitetix.fragments.ScannerViewEntryPoint, FeedbackInjector, FeedbackEntryPoint,
        CallbackRegistrar, DataRefreshListener,
        TimerEntryPoint, BookSlotInjector, MerchantBookSlotInjector,
        ConfirmListener, com.mitetix.fragments.loyalty.loyaltyfragments.ResultCallback2, LoyaltyFragmentInjector, RegistrationFragmentInjector, LoyaltyEntryInjector,
        DistributorFragmentCallback, PortRequestInjector, PaycodeLoadCallback, PaycodeReadyCallback, PaycodeRetryCallback,
        PaycodeDismissCallback, PaycodeSubmitCallback, com.mitetix.fragments.payBypayCode.PaycodeGenerateCallback,
        PresetFuelInjector, PresetGenerationInjector,
        VoucherView, HappyShopInjector,
        GasRefreshable, OnRetryListener,
        LpgCallbacks, ActionDoneListener,
        OnDialogDismissListener,
        DistrictCallback, OnDataSelectedListener,
        ResultListener, OnPaymentDoneListener, com.mitetix.hpGas.PaymentCallback, com.mitetix.fragments.lpgConnectionRqst.FragmentInjector,
        GasReloadCallback, CardFragmentListener,
        GasDismissListener, UpdateListener,
        ClickCallback,
        GasOnlinePaymentCallbacks, MakePaymentListener, LoadListener,
        OnRefreshListener, GasFragmentInjector, GasSubsidyCallbacks, RefreshRequestListener,
        PaymentCallback, PaymentRetryListener, PortabilityRqstInjector, PresetFragmentComponent,
        PresetGenerationComponent, ViewPresetFragmentComponent, InsuranceFragmentComponent,
        LoginFragmentInjector, LoginWithMPINFragmentInjector, ActionCallback,
        Reloadable, LubesActionCallback,
        ReloadCallback, FaqFragmentComponent,
        LubesScannerComponent, Dismissable, LubesRefreshable, ProgressCallback, OnRefreshCallback,
        Loadable, LubesFragmentInjector, LubesEntryPoint, LubesListener, LubesComponent, NearTapPayInjector,
        NearLpgDistributorInjector, NearPumpsDistributorsInjector,
        NearPumpsConstraintInjector, NotificationFragmentComponent, PaymentReceiptInjector,
        FeedbackFragmentInjector,
        PaymentMethodsFragmentInjector,
        PaymentGatewayOptionsInjector, PaymentReceiptFragmentInjector,
        ConfirmPaymentComponent, EnterAmountComponent,
        PayYourFriendComponent, ReferFriendInjector,
        ExistCustomerInjector,
        FragmentReadyListener,
        RewardingDetailsComponent,
        RewardingStatementComponent,
        SideMenuActionCallback,
        CreateMpinListener,
        FingerprintFragmentListener,
        ChangeMpinFragmentListener,
        MenuActionListener,
        DialogCallback,
        ViewFamilyActionListener,
        StatementActionListener,
        KycFragmentComponent,
        KycStatusComponent,
        KycDetailsInjector,
        AddressProofKycInjector,
        PersonalInfoKycInjector, CancelBookingInjector,
        ChangeMobileInjector, DataLoadedListener, LeakageCmplnInjector,
        SuvidhaRefreshListener, ReadyNotifier, StateResetter, StepDisplayer,
        InspectionCallback, SuvidhaEntryInjector, SuvidhaFragmentInjector,
        DbcRegistrationCallback, ReloadableView, SuvidhaClubInjector,
        TermsConditionInjector,
        MerchantDetailsInjector, RalnoRiaInjector, TpapInjector,
        AddBankInjector, HistoryInjector, LinkBankInitializer,
        LinkBankDetailsInitializer, MerchantPaymentInjector,
        UpiPaymentReceiptInjector, PayToUpiIdInjector,
        ResetUpiInjector,
        ScanAndPayInjector, UpiDeviceBindingInjector, SimSelectionInjector, ComplaintInjector,
        ComplaintStatusInjector, UpiDetailsInjectable, UpiHelpInjector, ViewUpiInjector,
        CommonFragmentInjector, ViewLimitsInjector, FilterInjector, StatementInjector,
        InjectionCallback,
        AttachCallback, VoucherGramFragmentInjector, WebViewCallback,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        HpGasOnlinePaymentCallbacks, HpGasSubsidyCallbacks, IdentityProofFragment_GeneratedInjector, InstaFuelPresetBaseFragment_GeneratedInjector, InstaFuelPresetGenerationBaseFragment_GeneratedInjector, InsuranceBaseFragment_GeneratedInjector, ListenerRegistrar, LoadableCallback, RefreshCallback, ChangeAddressFragment_GeneratedInjector, RefreshableCallback, Resettable, ConfirmOrderFragment_GeneratedInjector, SurakshaHouseReplacementInjector, UpdateAddressInjector, ViewPresetBaseFragment_GeneratedInjector, HpGasDashboardInjector, MyHpInjector,
        com.mitetix.hpGas.CustomerProfileFragment_GeneratedInjector, com.mitetix.hpGas.LpgConnectionRequestFragment_GeneratedInjector,
        com.mitetix.hpGas.LpgConsumerDetailFragment_GeneratedInjector, com.mitetix.hpGas.LpgDistributorProfileFragment_GeneratedInjector,
        com.mitetix.hpGas.PaymentDetailsFragment_GeneratedInjector, com.mitetix.hpGas.SubsidyDetailsFragment_GeneratedInjector,
        com.mitetix.hpGas.payment.OpenBookingCallback_GeneratedInjector, com.mitetix.hpGas.payment.PaymentCallback_GeneratedInjector,
        com.mitetix.hpGas.ChooseLpgBookingModeInjector, com.mitetix.hpGas.DistributorInjector, com.mitetix.hpGas.DistrictInjector,
        com.mitetix.hpGas.GiveUpSubsidyInjector
{

}
