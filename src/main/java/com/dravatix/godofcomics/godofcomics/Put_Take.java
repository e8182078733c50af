package com.dravatix.godofcomics.godofcomics;

import android.content.Context;
import android.content.SharedPreferences;

public class Put_Take {
    private final SharedPreferences sp;

    public Put_Take(Context context) {
        sp = context.getSharedPreferences("rls", Context.MODE_PRIVATE);
    }

    public String read() {
        return sp.getString("rls", "");
    }

    public void write(String url) {
        sp.edit().putString("rls", url).apply();
    }
}
