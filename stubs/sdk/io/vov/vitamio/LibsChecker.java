/*
 * Stand-in for Vitamio's library check (io.vov.vitamio.LibsChecker), which no registry serves.
 * The stand-in player is Android's own, which needs no native libraries, so the check passes.
 */
package io.vov.vitamio;

import android.app.Activity;

public final class LibsChecker {

    private LibsChecker() {
    }

    public static boolean checkVitamioLibs(Activity activity) {
        return true;
    }
}
