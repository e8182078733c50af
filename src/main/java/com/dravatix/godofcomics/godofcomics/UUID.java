package com.dravatix.godofcomics.godofcomics;

import android.content.Context;
import android.content.SharedPreferences;

public class UUID {
    public String getUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("cndklsc", context.MODE_PRIVATE);
        String uuid;
        uuid = sp.getString("cndklsc", "null");
        if (uuid.equals("null")) {
            uuid = String.valueOf(java.util.UUID.randomUUID());
            sp = context.getSharedPreferences("cndklsc", context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("cndklsc", uuid);
            editor.apply();
        }
        return uuid;
    }
}
