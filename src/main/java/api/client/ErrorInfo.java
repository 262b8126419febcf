package api.client;

import java.util.ArrayList;
import java.util.List;

/** Builds "Name{key=value, ...}" for toString. */
public final class ErrorInfo {
    private final Object instance;
    private final List<String> parts = new ArrayList<>();

    public ErrorInfo(Object instance) {
        this.instance = instance;
    }

    public ErrorInfo add(Object value, String name) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(parts.get(i));
        }
        return builder.append('}').toString();
    }
}
