/*
 * Abstract binding with five text views (title, brand, viscosity, price and stock) and a bindable
 * handler slot, mLubes, which concrete subclasses set through setLubes. The static bind call
 * attaches it to an inflated lubes contact view using the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.lubes.LubesContactFragment;

public abstract class LubesSummaryBinding2 extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   @Bindable
   public LubesContactFragment.WebsiteOpener mLubes;
   public final TextView titleText;
   public final TextView brandText;
   public final TextView viscosityText;
   public final TextView priceText;
   public final TextView stockText;

   public LubesSummaryBinding2(Object bindingComponent, View root, TextView titleText, TextView brandText, TextView viscosityText, TextView priceText, TextView stockText) {
      // No observable local fields are tracked for this layout.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.brandText = brandText;
      this.viscosityText = viscosityText;
      this.priceText = priceText;
      this.stockText = stockText;
   }

   public abstract void setLubes(LubesContactFragment.WebsiteOpener lubes);

   // LUBES: the static bind of the generated binding (the lubes contact screen binds its view)
   public static LubesSummaryBinding2 bind(View view) {
      // The returned binding is cast to this type, so the view must come from the lubes contact
      // layout.
      return (LubesSummaryBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_h_p_lubes_contact);
   }
}
