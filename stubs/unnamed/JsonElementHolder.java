package unnamed;

import com.google.gson.JsonElement;

/** Stand-in for Gson's JsonElement: wraps a real one. */
public final class JsonElementHolder {
    public final JsonElement real;

    public JsonElementHolder(JsonElement real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
