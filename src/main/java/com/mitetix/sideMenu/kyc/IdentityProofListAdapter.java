/*
 * RecyclerView adapter over a list of identity proof documents owned by the caller. Each entry
 * becomes one item_identityproof row showing the file name, the document type and an image preview
 * from disk when the file is not a PDF. Binding fills the texts, clears the preview and sets it
 * when a bitmap decodes, and attaches a RecyclerClickListener in mode 10 to the remove icon.
 * Because the list is shared by reference, changes made to it show once the adapter is notified.
 */
package com.mitetix.sideMenu.kyc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.RecyclerClickListener;
import com.mitetix.model.IdentityProofModelClass;

import java.io.File;
import java.util.ArrayList;

public final class IdentityProofListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<IdentityProofModelClass> identityProofs;
    public final Context context;

    public IdentityProofListAdapter(Context context, ArrayList<IdentityProofModelClass> identityProofs) {
        this.context = context;
        this.identityProofs = identityProofs;
    }

    @Override
    public final int getItemCount() {
        // Reads the size of the shared list directly, so the count follows whatever the owner has
        // put in the list.
        return identityProofs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        View view;
        layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(R.layout.item_identityproof, parent, false);
        // Every row uses the same layout and viewType is ignored, so the cast in onBindViewHolder
        // always succeeds for holders made here.
        return new IdentityProofListViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        Bitmap myBitmap;
        IdentityProofListViewHolder holder = (IdentityProofListViewHolder) holder1;
        holder.imageNameView.setText(identityProofs.get(position).getImageName());
        holder.selectedDocView.setText(identityProofs.get(position).getSelectedDocName());
        // Clearing first matters because a recycled holder may still show the bitmap of a previous
        // row.
        holder.proofImage.setImageDrawable(null);
        // PDF documents have no image preview
        if (identityProofs.get(position).getPath() != null && !kotlin.text.StringsKt.contains(identityProofs.get(position).getImageName(), "pdf", true)) {

            // Only entries whose image name lacks pdf, matched in any letter case, reach here. A
            // name like id.Pdf is left without a preview.
            File imgFile = null;
            if (identityProofs.get(position).getPath() != null) {
                imgFile = new File(identityProofs.get(position).getPath().getAbsolutePath());
            }

            if (imgFile != null && imgFile.getAbsolutePath() != null) {
                // A null result means the file is missing or not an image. The view then stays
                // empty.
                myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                if (myBitmap != null) {
                    holder.proofImage.setImageBitmap(myBitmap);
                }
            }
        }
        // The handler gets this adapter and the position at bind time; on a tap it removes the
        // row's current position, falling back to this one when the row is no longer in a list.
        holder.removeIcon.setOnClickListener(new RecyclerClickListener(this, position, 10));
    }

    /**
     * Holds the remove icon, the preview image and the two labels, each found once in the inflated
     * row.
     */
    public final class IdentityProofListViewHolder extends RecyclerView.ViewHolder {
        public final ImageView removeIcon;
        public final ImageView proofImage;
        public final TextView imageNameView;
        public final TextView selectedDocView;

        public IdentityProofListViewHolder(View itemView) {
            super(itemView);
            removeIcon = itemView.findViewById(R.id.ivRemove);
            proofImage = itemView.findViewById(R.id.ivId);
            imageNameView = itemView.findViewById(R.id.tvImageName);
            selectedDocView = itemView.findViewById(R.id.tvIdName);
        }
    }
}
