package unnamed;

import com.google.gson.JsonElement;

/** Stand-in for Gson's JsonElement under its obfuscated name: wraps a real one. */
public final class no0 {
    public final JsonElement real;

    public no0(JsonElement real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
