/*
 * Registered with Gson, this factory claims only the String type and returns an adapter that turns
 * a JSON null into "". Every other type gets null, which makes Gson use its other adapters.
 */
package com.midanor.jadewrench.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson factory that reads a JSON null into a String field as "", so the beans' strings are never
 * null. Other types are left to Gson.
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <V> TypeAdapter<V> create(Gson gson, TypeToken<V> type) {
        // Returning null tells Gson this factory does not handle the type, and Gson tries the next
        // one.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<V>) new StringNullAdapter();
    }

    private static class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // The null token must be consumed before returning, or the reader stays on it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // nextString also accepts a JSON number and returns its text, so 12 reads as "12".
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null, so a null field is not written as "".
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}
