/*
 * Spinner adapter over strings that draws both the closed spinner and its dropdown rows with the
 * platform simple_spinner_dropdown_item layout, and drops the last added string from the count
 * when there is more than one.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public final class CountSpinnerAdapter extends ArrayAdapter<String> {

    public final LayoutInflater inflater;
    public final int layoutResId;

    public CountSpinnerAdapter(FragmentActivity contextInfo) {
        super(contextInfo, android.R.layout.simple_spinner_dropdown_item);
        inflater = LayoutInflater.from(contextInfo);
        layoutResId = android.R.layout.simple_spinner_dropdown_item;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(layoutResId, parent, false);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);

        String item = getItem(position);
        // getItem returns null only for a stored null string, and that row shows empty text.
        textView.setText(item != null ? item.toString() : "");

        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The closed spinner reuses the dropdown row, so both render the same text1 layout.
        view = getDropDownView(position, convertView, parent);
        return view;
    }

    @Override
    public final int getCount() {
        // For example, four strings give a count of 3, so the fourth is never shown; one string is
        // still shown, and none gives 0.
        int count = super.getCount();
        // Leave out the last item when there is more than one
        return count > 1 ? count - 1 : count;
    }
}
