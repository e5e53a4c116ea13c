/*
 * Walks an XML pull parser depth-first: inflate skips to the first start tag and makes the root
 * screen, then inflateChildren consumes every element up to the matching end tag. Children are
 * built by reflection, and groups recurse so their children go inside them. Any failure comes out
 * as an InflateException that carries the parser position.
 */
package prefs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import org.xmlpull.v1.XmlPullParser;

/**
 * Builds the preference hierarchy of an XML preference file. The root becomes a screen of the
 * preference manager; each child is made from its tag (androidx.preference.Tag, or the class the
 * tag names when it has a dot) and added to its parent, so that it attaches at once.
 */
public final class PreferenceXmlInflater {
    private final Context context;
    private final PreferenceManager preferenceManager;

    public PreferenceXmlInflater(Context context, PreferenceManager preferenceManager) {
        this.context = context;
        this.preferenceManager = preferenceManager;
    }

    public PreferenceGroup inflate(XmlPullParser parser) {
        try {
            int type;
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException(parser.getPositionDescription() + ": No start tag found!");
            }
            // The root tag's own name and attributes are not used; the root is always a new screen
            // from the manager.
            PreferenceGroup root = preferenceManager.createPreferenceScreen(context);
            inflateChildren(parser, root);
            return root;
        } catch (InflateException e) {
            // Rethrown unchanged so that the missing-start-tag message does not get a second
            // position prefix.
            throw e;
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e, e);
        }
    }

    private void inflateChildren(XmlPullParser parser, PreferenceGroup parent) throws Exception {
        // attrs reads the parser's current tag, so each constructor sees the attributes of the
        // child being built.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // The loop ends at the end tag of this same depth; deeper end tags pass. Example: under a
        // root at depth 1, a child's end tag at depth 2 is skipped, and the root's end tag at
        // depth 1 stops the loop.
        int depth = parser.getDepth();
        int type;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            // SwitchPreferenceCompat becomes androidx.preference.SwitchPreferenceCompat, and a
            // dotted name is taken as a full class name; a missing class, a missing (Context,
            // AttributeSet) constructor or a non-Preference class fails here.
            String className = tag.indexOf('.') < 0 ? "androidx.preference." + tag : tag;
            Preference preference = (Preference) Class.forName(className)
                    .getConstructor(Context.class, AttributeSet.class)
                    .newInstance(context, attrs);
            parent.addPreference(preference);
            // After the recursion the parser sits on the group's end tag, so this loop goes on
            // with the group's next sibling.
            if (preference instanceof PreferenceGroup) {
                inflateChildren(parser, (PreferenceGroup) preference);
            }
        }
    }
}
