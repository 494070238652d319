package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import java.io.File;

public class CryptoFiles {

    public static boolean deleteAndRecreateCrypto(Context applicationContext) {
            // Path resolved against the files directory of the app context
            // passed in.
            File cryptoFile = new File(applicationContext.getFilesDir(), "encrypted");
            // False when the file is absent or could not be deleted; nothing is recreated.
            return cryptoFile.delete();
    }
}
