package ad.bridge.gdt;

/** A GDT ad the mediation adapter wraps; its video events are logged under tag. */
public class MediaEventListener {
    public String tag;
}
