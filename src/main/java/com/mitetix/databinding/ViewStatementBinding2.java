/*
 * Abstract base for the statement screen binding. It holds the title, filter, date, amount, list,
 * footer, spinner and text views plus a bindable statement listener. bind turns a view inflated
 * from fragment_view_statement_constraint into this type through the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.multispinner.MultiSelectionSpinner;

public abstract class ViewStatementBinding2 extends ViewDataBinding {
   public static final int NONE;
   public final ConstraintLayout amountLayout;
   public final ConstraintLayout dateLayout;
   public final AppCompatTextView emptyText;
   public final ConstraintLayout filterLayout;
   public final ConstraintLayout footerLayout;
   public final AppCompatImageView iconImage;
   public final ConstraintLayout listLayout;
   /**
    * Returned by getStatement; it stays null until setStatement in a concrete subclass, or a
    * direct write to this public field, assigns it.
    */
   @Bindable
   public com.mitetix.viewstatement.StatementTransactionsFragment.StatementClickListener statement;
   public final RecyclerView statementList;
   public final MultiSelectionSpinner statementSpinner;
   public final AppCompatTextView titleText;
   public final AppCompatTextView totalText;
   public final ConstraintLayout topLayout;

   static {
      NONE = 0;
   }

   public ViewStatementBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText, ConstraintLayout topLayout, AppCompatImageView iconImage, ConstraintLayout filterLayout, ConstraintLayout dateLayout, ConstraintLayout amountLayout, ConstraintLayout listLayout, RecyclerView statementList, ConstraintLayout footerLayout, MultiSelectionSpinner statementSpinner, AppCompatTextView emptyText, AppCompatTextView totalText) {
      // The 0 means no local fields are observed, unlike the bases in this package that include a
      // header binding.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.topLayout = topLayout;
      this.iconImage = iconImage;
      this.filterLayout = filterLayout;
      this.dateLayout = dateLayout;
      this.amountLayout = amountLayout;
      this.listLayout = listLayout;
      this.statementList = statementList;
      this.footerLayout = footerLayout;
      this.statementSpinner = statementSpinner;
      this.emptyText = emptyText;
      this.totalText = totalText;
   }

   /**
    * Abstract, so each concrete subclass decides how a new listener is stored and rebound.
    */
   public abstract void setStatement(com.mitetix.viewstatement.StatementTransactionsFragment.StatementClickListener statement);

   public com.mitetix.viewstatement.StatementTransactionsFragment.StatementClickListener getStatement() {
      return statement;
   }

   public static ViewStatementBinding2 bind(View view) {
      // The view must have been inflated from fragment_view_statement_constraint for the returned
      // binding to have this type.
      return (ViewStatementBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            com.mitetix.R.layout.fragment_view_statement_constraint);
   }
}
