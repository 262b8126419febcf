/*
 * Struct with one required list of ActionItem entries, read and written through a Protocol in a
 * tagged field format. read loops over field headers and takes field 1 as the list when its type
 * is 15. It skips any other field and validates when it reaches the type-0 stop marker. write
 * validates first, then writes the list as an element type and count followed by each item, and
 * ends with a stop byte. Ordering and equality look only at the list.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CollectDataAction implements Struct, Serializable, Cloneable {
    /**
     * Field id 1 with type 15, the type read() requires before reading field 1 as a list.
     */
    public static final FieldDescriptor ITEMS_FIELD_DESC = new FieldDescriptor((byte) 15, (short) 1);
    public List dataCollectionItems;

    /**
     * Both read and write call this, so a struct without its list can be neither decoded nor
     * encoded.
     */
    public final void validate() throws ValidationException {
        if (this.dataCollectionItems == null) {
            throw new ValidationException("Required field 'dataCollectionItems' was not present! Struct: " + toString());
        }
    }

    @Override
    public final void read(Protocol protocol) throws DataException {
        Protocol protocol2 = protocol;
        protocol2.getClass();
        while (true) {
            // A field type of 0 is the stop marker that ends the struct.
            FieldDescriptor field = protocol2.readFieldBegin();
            byte b = field.type;
            if (b == 0) {
                validate();
                return;
            }
            if (field.id != 1) {
                PowerStats.skipField(protocol2, b);
            } else if (b == 15) {
                ListHeader listHeader = protocol.readListBegin();
                // A negative count from corrupt input is rejected before any allocation.
                if (listHeader.size < 0) {
                    throw new DataException("Negative length: " + listHeader.size);
                }
                // A repeated field 1 replaces the list read earlier, not appends to it.
                this.dataCollectionItems = new ArrayList();
                for (int i = 0; i < listHeader.size; i++) {
                    ActionItem actionItem = new ActionItem();
                    actionItem.read(protocol);
                    this.dataCollectionItems.add(actionItem);
                }
            } else {
                PowerStats.skipField(protocol2, b);
            }
        }
    }

    @Override
    public final void write(Protocol protocol) throws ValidationException {
        validate();
        protocol.getClass();
        if (this.dataCollectionItems != null) {
            protocol.writeFieldBegin(ITEMS_FIELD_DESC);
            int size = this.dataCollectionItems.size();
            // Element-type byte 12 and then a 32-bit count form the list header that precedes the
            // items.
            protocol.writeByte((byte) 12);
            protocol.writeI32(size);
            for (ActionItem item : (List<ActionItem>) this.dataCollectionItems) {
                item.write(protocol);
            }
        }
        // Stop byte; read() on the other side ends its loop when it sees type 0.
        protocol.writeByte((byte) 0);
    }

    @Override
    public final int compareTo(Object obj) {
        int i;
        CollectDataAction collectDataAction = (CollectDataAction) obj;
        if (!getClass().equals(collectDataAction.getClass())) {
            i = getClass().getName().compareTo(collectDataAction.getClass().getName());
        } else {
            i = Boolean.valueOf(this.dataCollectionItems != null).compareTo(Boolean.valueOf(collectDataAction.dataCollectionItems != null));
            if (i == 0) {
                if (this.dataCollectionItems == null) {
                    return 0;
                }
                i = CompareUtil.compareLists(this.dataCollectionItems, collectDataAction.dataCollectionItems);
                if (i == 0) {
                    return 0;
                }
            }
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CollectDataAction) {
            CollectDataAction other = (CollectDataAction) obj;
            boolean thisSet = this.dataCollectionItems != null;
            boolean otherSet = other.dataCollectionItems != null;
            if (!thisSet && !otherSet || thisSet && otherSet && this.dataCollectionItems.equals(other.dataCollectionItems)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with equals for every instance, at the cost of
        // putting all of them in one hash bucket.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionCollectData(dataCollectionItems:");
        List list = this.dataCollectionItems;
        if (list == null) {
            sb.append("null");
        } else {
            sb.append((Object) list);
        }
        sb.append(")");
        return sb.toString();
    }

    public CollectDataAction() {
    }
}
