/*
 * Room uses the two static converters as a pair. toDbString writes a List<String> as Gson JSON,
 * fromDbString parses it back with a TypeToken so the elements return as String, and null stays
 * null in both directions.
 */
package app.data;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores ExamQuestion.examClassList (the question's subject tags) as one JSON text column.
 */
public class ExamClassListConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String toDbString(List<String> list) {
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static List<String> fromDbString(String text) {
        return text == null ? null : GSON.fromJson(text, new TypeToken<List<String>>() {}.getType());
    }
}
