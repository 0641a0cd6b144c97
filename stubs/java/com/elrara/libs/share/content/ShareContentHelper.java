/*
 * Stand-in for the maker's share library: sets what a ShareDialog shares.
 */
package com.elrara.libs.share.content;

import com.elrara.libs.share.ShareDialog;

public class ShareContentHelper {

    public static void apply(ShareDialog dialog, String title, String desc, String imageUrl, String url) {
        dialog.setContent(title, desc, imageUrl, url);
    }
}
