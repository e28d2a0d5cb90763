// Stand-in for Apache Cordova 2.x's Config: the start page and plugins from res/xml/config.xml.
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class Config {

    private static String startUrl;
    // Plugin class names by service name.
    static final Map<String, String> plugins = new HashMap<>();

    static void init(Activity activity) {
        XmlResourceParser xml = activity.getResources().getXml(
                activity.getResources().getIdentifier("config", "xml", activity.getPackageName()));
        try {
            for (int event = xml.next(); event != XmlResourceParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                if (xml.getName().equals("content")) {
                    startUrl = "file:///android_asset/www/" + xml.getAttributeValue(null, "src");
                } else if (xml.getName().equals("plugin")) {
                    plugins.put(xml.getAttributeValue(null, "name"), xml.getAttributeValue(null, "value"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getStartUrl() {
        // Gives null before init or without a content tag, unlike Cordova, which falls back to
        // index.html in the www assets.
        return startUrl;
    }
}
