/*
 * Holds a required list of ClientUploadDataItem records and moves it through a field-tagged
 * Protocol stream. read pulls field headers until it meets one of type 0, fills the list from
 * field 1 and passes any other field to PowerStats.skipField, then rejects the result if the list
 * never arrived. write rejects a null list, then emits field 1 as an element-type byte, a 32-bit
 * count and each item's own encoding, and closes with a 0 byte. compareTo, equals and toString
 * look only at the list.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClientUploadData implements Struct, Serializable, Cloneable {
    public static final FieldDescriptor uploadDataItemsDesc = new FieldDescriptor((byte) 15, (short) 1);
    public ArrayList uploadDataItems;

    @Override
    public final void read(Protocol protocol) throws DataException {
        // Dereferences protocol so that a null argument fails with NullPointerException before any
        // state changes.
        protocol.getClass();
        while (true) {
            FieldDescriptor fieldDescriptorReadFieldBegin = protocol.readFieldBegin();
            byte b = fieldDescriptorReadFieldBegin.type;
            if (b == 0) {
                if (this.uploadDataItems == null) {
                    throw new ValidationException("Required field 'uploadDataItems' was not present! Struct: " + toString());
                }
                return;
            }
            // Field 1 is taken only when tagged as type 15. A repeated field 1 replaces the
            // earlier list, and a count of 0 still leaves a non-null empty list that passes the
            // required check.
            if (fieldDescriptorReadFieldBegin.id == 1 && b == 15) {
                ListHeader listHeaderReadListBegin = protocol.readListBegin();
                this.uploadDataItems = new ArrayList(listHeaderReadListBegin.size);
                for (int i = 0; i < listHeaderReadListBegin.size; i++) {
                    ClientUploadDataItem clientUploadItem = new ClientUploadDataItem();
                    clientUploadItem.read(protocol);
                    this.uploadDataItems.add(clientUploadItem);
                }
            } else {
                // Unknown ids, and field 1 with any other type, are skipped, so extra or mistyped
                // fields do not stop parsing.
                PowerStats.skipField(protocol, b);
            }
        }
    }

    @Override
    public final void write(Protocol protocol) throws ValidationException {
        if (this.uploadDataItems == null) {
            throw new ValidationException("Required field 'uploadDataItems' was not present! Struct: " + toString());
        }
        protocol.getClass();
        if (this.uploadDataItems != null) {
            protocol.writeFieldBegin(uploadDataItemsDesc);
            int size = this.uploadDataItems.size();
            // The list header is one element-type byte followed by the item count; each
            // ClientUploadDataItem then writes itself.
            protocol.writeByte((byte) 12);
            protocol.writeI32(size);
            Iterator it = this.uploadDataItems.iterator();
            while (it.hasNext()) {
                ClientUploadDataItem clientUploadItem = (ClientUploadDataItem) it.next();
                clientUploadItem.write(protocol);
            }
        }
        protocol.writeByte((byte) 0);
    }

    @Override
    public final int compareTo(Object obj) {
        ClientUploadData clientUploadData = (ClientUploadData) obj;
        if (!ClientUploadData.class.equals(clientUploadData.getClass())) {
            return ClientUploadData.class.getName().compareTo(ClientUploadData.class.getName());
        }
        // An absent list sorts before a present one because false compares below true; two present
        // lists are then ordered by CompareUtil.compareLists.
        int iCompareTo = Boolean.valueOf(this.uploadDataItems != null).compareTo(Boolean.valueOf(clientUploadData.uploadDataItems != null));
        if (iCompareTo != 0) {
            return iCompareTo;
        }
        ArrayList arrayList = this.uploadDataItems;
        if (arrayList == null) {
            return 0;
        }
        int iCompareLists = CompareUtil.compareLists(arrayList, clientUploadData.uploadDataItems);
        return iCompareLists == 0 ? 0 : iCompareLists;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ClientUploadData)) {
            return false;
        }
        ClientUploadData clientUploadData = (ClientUploadData) obj;
        ArrayList arrayList = this.uploadDataItems;
        boolean z = arrayList != null;
        ArrayList arrayList2 = clientUploadData.uploadDataItems;
        boolean z2 = arrayList2 != null;
        // Two null lists count as equal; otherwise both must be present, and ArrayList.equals
        // compares them item by item.
        return (!z && !z2) || (z && z2 && arrayList.equals(arrayList2));
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientUploadData(");
        sb.append("uploadDataItems:");
        ArrayList arrayList = this.uploadDataItems;
        if (arrayList == null) {
            sb.append("null");
        } else {
            sb.append(arrayList);
        }
        sb.append(")");
        return sb.toString();
    }
}
