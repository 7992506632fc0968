/*
 * Downloads one of two public-key certificates on the IntentService worker thread, saves it in the
 * app's private files directory, and reports progress through local broadcasts. onHandleIntent
 * reads the certificate type from the intent. fetchCertificate then picks the matching Retrofit
 * endpoint and runs it synchronously. writeBodyToFile streams the body to disk, reports progress
 * about once a second, and posts a final 100 percent update. The certificateType field is shared
 * state, so it must be set before the other two run. Both compare it case-insensitively against
 * the same two table keys, one comparison choosing the endpoint and the other the file name.
 */
package com.evmevel.xopaar.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evmevel.xopaar.api.UidaiKeyService;
import com.evmevel.xopaar.models.Download;
import com.evmevel.xopaar.utils.AarConstants;
import com.evmevel.xopaar.utils.ResourceStringTable;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownloadCerficateService extends IntentService {
    /**
     * Whole mebibytes of the declared size; the cast truncates, so a 1,572,864-byte body (1.5 MiB)
     * gives 1.
     */
    private int totalSizeMb;
    public String certificateType;

    public DownloadCerficateService() {
        // The worker thread name comes from the string table.
        super(ResourceStringTable.get(""));
    }

    private void reportProgress(Download download) {
        broadcastDownloadUpdate(download);
    }

    private void writeBodyToFile(ResponseBody body) throws IOException{

        int count;
        // Reads go through a 4 KiB array on top of an 8 KiB buffered stream.
        byte[] data = new byte[4096];
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 8192);

        // mkdir creates only this one level, which is enough because getFilesDir already exists.
        File direct = new File(getFilesDir() ,ResourceStringTable.get(""));

        if (!direct.exists()) {
            direct.mkdir();
        }
        File outputFile = null ;
        // These branches must stay paired with those in fetchCertificate so that each endpoint's
        // body lands in its own file.
        if(certificateType.equalsIgnoreCase(ResourceStringTable.get(""))){

            outputFile = new File(direct.getAbsolutePath()+File.separator+ResourceStringTable.get(""));
            Log.e(ResourceStringTable.get(""),outputFile.getPath());

        }else if(certificateType.equalsIgnoreCase(ResourceStringTable.get(""))){

            outputFile= new File(direct.getAbsolutePath()+File.separator+ResourceStringTable.get(""));
        }
        // FileOutputStream truncates any earlier copy, so each download replaces the previous
        // file.
        OutputStream output = new FileOutputStream(outputFile);
        long total = 0;
        long startTime = System.currentTimeMillis();
        // The n-th progress update goes out only after more than n*1000 ms, so there is at most
        // one broadcast per second and none for downloads under a second.
        int timeCount = 1;

        while ((count = bis.read(data)) != -1) {

            total += count;
            totalSizeMb = (int) (fileSize / (Math.pow(1024, 2)));
            // Rounded to the nearest MiB, while the total is truncated, so 2,621,440 bytes read
            // (2.5 MiB) reports 3.
            double current = Math.round(total / (Math.pow(1024, 2)));
            // Multiplying before dividing keeps integer precision: 524,288 bytes of a
            // 2,097,152-byte body gives 52,428,800 / 2,097,152 = 25.
            int progress = (int) ((total * 100) / fileSize);
            long currentTime = System.currentTimeMillis() - startTime;

            Download download = new Download();
            download.setTotalFileSize(totalSizeMb);

            if (currentTime > 1000 * timeCount) {
                download.setCurrentFileSize((int) current);
                download.setProgress(progress);
                timeCount++;
                reportProgress(download);
            }
            // The chunk is written after the progress check, so the reported count can run one
            // chunk ahead of what is on disk.
            output.write(data, 0, count);
        }
        // The completion update is broadcast as soon as the stream ends, before the file is
        // flushed and closed.
        publishCompletion();
        output.flush();
        output.close();
        bis.close();

    }
    /**
     * Left empty, so removing the app's task does nothing extra here.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }

    @Override
    public void onHandleIntent(Intent intent) {

        certificateType = intent.getStringExtra(ResourceStringTable.get(""));
        fetchCertificate();

    }

    private void publishCompletion() {

        Download download = new Download();
        download.setProgress(100);
        broadcastDownloadUpdate(download);
    }

    /**
     * Both branches build the same client and differ only in the call. execute blocks, which is
     * fine on the worker thread. A non-success response writes and broadcasts nothing. An
     * IOException from the call or the write is printed and swallowed, so no completion update
     * follows. A type that matches neither key does nothing.
     */
    private void fetchCertificate(){

        Call<ResponseBody> call ;
        if(certificateType.equalsIgnoreCase(ResourceStringTable.get(""))){
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AarConstants.UIDAI_CERT_URL)
                    .client(RetrofitSSLCertificate.getClient())
                    .build();
            UidaiKeyService service = retrofit.create(UidaiKeyService.class);

            call = service.getPreProdPublicKey();

            try {
                Response<ResponseBody> response = call.execute();
                if (response.isSuccessful()) writeBodyToFile(response.body());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }else if(certificateType.equalsIgnoreCase(ResourceStringTable.get(""))){

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AarConstants.UIDAI_CERT_URL)
                    .client(RetrofitSSLCertificate.getClient())
                    .build();
            UidaiKeyService service = retrofit.create(UidaiKeyService.class);

            call = service.getProdPublicKey();

            try {
                Response<ResponseBody> response = call.execute();
                if (response.isSuccessful()) writeBodyToFile(response.body());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The intent has no action and stays in-process via LocalBroadcastManager; putExtra needs
     * Download to be Parcelable or Serializable.
     */
    private void broadcastDownloadUpdate(Download download) {
        Intent intentUpdate = new Intent();
        intentUpdate.putExtra(ResourceStringTable.get(""), download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentUpdate);
    }

}
