/*
 * Brings chart files in through the system document picker. openFile starts the picker at a
 * Downloads/HumanDesignOffline folder built by createUri, and the calling activity gets the chosen
 * document under request code 10. readTextFromUri then reads a chosen .hd document into one
 * string.
 */
package de.TELVORIO.HumanDesignOffline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public class ImportChartFromHumanDesignApp {
    private static final int PICK_CHARTS_FILE = 2;
    public static void openFile(Activity activity,String name) {
        Uri pickerInitialUri = createUri(name);
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any type is offered and only openable documents are listed, so the picker itself does
        // not limit the file type.
        intent.setType("*/*");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri);
        activity.startActivityForResult(intent, 10);
    }
    public static Uri createUri(String filename) {
        File f;
        Uri uri = null;
        try {
            f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator
                    + "HumanDesignOffline");
            if(!f.exists()) {
                // The folder is created when it is absent; any exception is logged, and null is
                // returned as the initial location.
                f.mkdir();
            }
            uri = Uri.fromFile(f);
        }catch (Exception e){
            Log.e("DownloadTest", "Exception writing to Downloads/", e);
        }
        return uri;
    }



    public static String readTextFromUri(Activity activity, Uri uri) throws IOException {
        String uriString = uri.toString();
        StringBuilder stringBuilder = new StringBuilder();
        // Only URIs ending in ".hd" are read; any other URI gives an empty string. Each line keeps
        // a trailing "\n", and a null stream from the resolver fails at requireNonNull.
        if(uriString.endsWith(".hd")) {
            try (InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(inputStream)))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line).append("\n");
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }
}
