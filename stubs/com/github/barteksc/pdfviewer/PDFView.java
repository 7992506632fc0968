// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView, the PDF view that layouts place
// (the app loads no document through it).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
