package de.TELVORIO.HumanDesignOffline;

import android.content.Context;

import java.io.File;

public class CryptoFiles {

    public static boolean deleteAndRecreateCrypto(Context applicationContext) {
            // Relative path resolved against the process working directory, not the app context
            // passed in.
            File cryptoFile = new File("encrypted");
            // False when the file is absent or could not be deleted; nothing is recreated.
            return cryptoFile.delete();
    }
}
