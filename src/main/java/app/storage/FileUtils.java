package app.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public abstract class FileUtils {

    /** Writes the JSON text to dir/name (creating dir) and returns the file's path. */
    public static String writeJson(JSONObject json, String name, File dir) throws IOException {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
