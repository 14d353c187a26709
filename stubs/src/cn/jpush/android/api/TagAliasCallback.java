// Stand-in for cn.jpush.android.api.TagAliasCallback of the JPush SDK (an outside push service).
// Written from this app's use: told the result code of setting an alias or tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
