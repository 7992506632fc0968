/*
 * RecyclerView adapter that shows each chosen identity proof document as a row. Each row has the
 * file name, the document type and, for files that are not PDFs, a bitmap preview read from disk.
 * The list is held by reference, so the caller changes it and notifies the adapter. Every row's
 * remove icon gets an ItemClickListener3 built from this adapter, the row position and mode 12.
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
import com.mitetix.adapter.ItemClickListener3;
import com.mitetix.model.IdentityProofModelClass;

import java.io.File;
import java.util.ArrayList;

public final class IdentityProofAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<IdentityProofModelClass> identityProofs;
    public final Context context;

    public IdentityProofAdapter(Context context, ArrayList<IdentityProofModelClass> identityProofs) {
        this.context = context;
        this.identityProofs = identityProofs;
    }

    @Override
    public final int getItemCount() {
        return identityProofs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        View view;
        layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(R.layout.item_identityproof, parent, false);
        return new IdentityProofViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Bitmap myBitmap;
        int p = position;
        IdentityProofViewHolder holder = (IdentityProofViewHolder) viewHolder;
        holder.imageNameView.setText(identityProofs.get(p).getImageName());
        holder.selectedDocView.setText(identityProofs.get(p).getSelectedDocName());

        // Holders are recycled, so the preview is cleared first. Without this, a PDF row or a
        // failed decode would keep the image of an earlier row.
        holder.proofImage.setImageDrawable(null);
        // PDF documents have no image preview
        if (identityProofs.get(p).getPath() != null && !kotlin.text.StringsKt.contains(identityProofs.get(p).getImageName(), "pdf", true)) {

            // Reached only when a path is set and the image name does not contain pdf in any
            // letter case. So scan.PDF, and even pdf_copy.jpg, get no preview.
            File imgFile = null;
            if (identityProofs.get(p).getPath() != null) {
                imgFile = new File(identityProofs.get(p).getPath().getAbsolutePath());
            }

            if (imgFile != null && imgFile.getAbsolutePath() != null) {
                // decodeFile returns null for a missing or undecodable file. In that case no
                // preview is shown.
                myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                if (myBitmap != null) {
                    holder.proofImage.setImageBitmap(myBitmap);
                }
            }
        }
        // The listener is built with the position as bound now. It is replaced each time this
        // holder is bound again, because setOnClickListener runs on every bind.
        holder.removeIcon.setOnClickListener(new ItemClickListener3(this, p, 12));
    }

    /**
     * Looks up the four row views once per inflated row, so binding needs no findViewById calls.
     */
    public final class IdentityProofViewHolder extends RecyclerView.ViewHolder {
        public final ImageView removeIcon;
        public final ImageView proofImage;
        public final TextView imageNameView;
        public final TextView selectedDocView;

        public IdentityProofViewHolder(View view) {
            super(view);
            removeIcon = view.findViewById(R.id.ivRemove);
            proofImage = view.findViewById(R.id.ivId);
            imageNameView = view.findViewById(R.id.tvImageName);
            selectedDocView = view.findViewById(R.id.tvIdName);
        }
    }
}
