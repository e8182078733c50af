/*
 * Returns a random identifier for the install, generating it and storing it in private
 * SharedPreferences on first use and reading it back on later calls.
 */
package com.dravatix.godofcomics.godofcomics;

import android.content.Context;
import android.content.SharedPreferences;

public class UUID {
    public String getUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("cndklsc", Context.MODE_PRIVATE);
        String uuid = sp.getString("cndklsc", "null");
        // "null" is the default for a missing key, so a stored literal "null" would also cause a
        // new ID to be generated; apply writes in the background while the value is returned at
        // once.
        if (uuid.equals("null")) {
            uuid = String.valueOf(java.util.UUID.randomUUID());
            sp.edit().putString("cndklsc", uuid).apply();
        }
        return uuid;
    }
}
