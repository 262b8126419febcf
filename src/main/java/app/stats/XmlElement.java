/*
 * Represents an XML element tree rebuilt from nested Bundles and renders it back to an XML string.
 * fromBundle reads name, namespace, text and attributes from fixed keys and recurses into a
 * children array. toXml walks the tree, escaping attribute values and text through XmlUtils.
 */
package app.stats;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class XmlElement {
    public final List children;
    public final String name;
    public final String namespace;
    public final String text;
    public final String[] attributeNames;
    public final String[] attributeValues;

    public XmlElement(String name, String namespace, String[] attrNames, String[] attrValues, String text, ArrayList children) {
        this.name = name;
        this.namespace = namespace;
        this.attributeNames = attrNames;
        this.attributeValues = attrValues;
        this.text = text;
        this.children = children;
    }

    public static XmlElement fromBundle(Bundle bundle) {
        String name = bundle.getString("ext_ele_name");
        String namespace = bundle.getString("ext_ns");
        String text = bundle.getString("ext_text");
        Bundle attrsBundle = bundle.getBundle("attributes");
        // getBundle's result is used directly, so the input must carry an attributes bundle;
        // attribute order follows the key set's iteration order.
        Set<String> keys = attrsBundle.keySet();
        String[] attrNames = new String[keys.size()];
        String[] attrValues = new String[keys.size()];
        int i = 0;
        for (String key : keys) {
            attrNames[i] = key;
            attrValues[i] = attrsBundle.getString(key);
            i++;
        }

        List children = null;
        // Without a children key the list stays null, which toXml treats like an empty list.
        if (bundle.containsKey("children")) {
            Parcelable[] parcelableChildren = bundle.getParcelableArray("children");
            children = new ArrayList(parcelableChildren.length);
            for (Parcelable p : parcelableChildren) {
                // Every array element must be a Bundle; each is converted recursively.
                children.add(fromBundle((Bundle) p));
            }
        }
        return new XmlElement(name, namespace, attrNames, attrValues, text, (ArrayList) children);
    }

    public final String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(this.name);
        if (!TextUtils.isEmpty(this.namespace)) {
            sb.append(" xmlns=\"").append(this.namespace).append("\"");
        }
        if (this.attributeNames != null && this.attributeNames.length > 0) {
            for (int i = 0; i < this.attributeNames.length; i++) {
                // Attributes whose value is null or empty are left out entirely.
                if (!TextUtils.isEmpty(this.attributeValues[i])) {
                    sb.append(" ").append(this.attributeNames[i]).append("=\"")
                            .append(XmlUtils.escapeXml(this.attributeValues[i])).append("\"");
                }
            }
        }
        // Non-empty text wins over children: if both exist, only the text is written. With
        // neither, the element self-closes; for example, name a with x=1 gives <a x="1"/>.
        if (!TextUtils.isEmpty(this.text)) {
            sb.append(">").append(XmlUtils.escapeXml(this.text)).append("</").append(this.name).append(">");
        } else if (this.children != null && this.children.size() > 0) {
            sb.append(">");
            for (XmlElement child : (List<XmlElement>) this.children) {
                sb.append(child.toXml());
            }
            sb.append("</").append(this.name).append(">");
        } else {
            sb.append("/>");
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return this.toXml();
    }
}
