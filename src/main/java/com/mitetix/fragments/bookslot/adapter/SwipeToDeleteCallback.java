/*
 * Adds swipe-to-delete to VehicleSettingsAdapter rows. While a row is being swiped, it paints a
 * red strip over the uncovered area and a white label. Once a swipe completes, it reports the
 * row's position and vehicle number to the adapter's listener. It reads the adapter's public
 * vehicles list and listener directly, so both must match what the list currently shows.
 */
package com.mitetix.fragments.bookslot.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final VehicleSettingsAdapter adapter;
    public SwipeToDeleteCallback(VehicleSettingsAdapter adapter) {
        // Rows are not dragged; they swipe either way.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        ColorDrawable background = new ColorDrawable(Color.RED);

        // Example: for a row spanning 0..1080, dx 300 gives a red strip over 0..300, and dx -300
        // gives 780..1080. At dx 0 neither branch sets bounds, so the drawable keeps its empty
        // default bounds and no red is drawn.
        if (dx > 0) { // Swiping to the right
            background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dx, itemView.getBottom());
        } else if (dx < 0) { // Swiping to the left
            background.setBounds(itemView.getRight() + (int) dx, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        }
        background.draw(c);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        String label = "Delete";
        float textWidth = paint.measureText(label);
        // The label is centered on the whole row width, not on the red strip. Its baseline is the
        // top plus half of height plus text size; for example, top 0, height 200 and size 48 give
        // y 124.
        c.drawText(label, (itemView.getWidth() - textWidth) / 2, itemView.getTop() + (itemView.getHeight() + paint.getTextSize()) / 2, paint);
        // The base implementation moves the row by dx and dy. Without this call the background
        // would still be painted, but the row would not follow the swipe.
        super.onChildDraw(c, recyclerView, viewHolder, dx, dy, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false rejects every move; since the constructor passes no drag directions,
        // moves are not started anyway.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        final String vehicleNumber = adapter.vehicles.get(position).getVehicleNumber();
        // The row is not removed here; removing it from vehicles and notifying the adapter is left
        // to the listener. A null number is passed on as an empty string.
        adapter.listener.onVehicleDeleted(position, vehicleNumber == null ? "" : vehicleNumber);
    }
}
