// Stand-in for the JSON library's token kinds (outside code, renamed package): mirrors gson's JsonToken by name.
package app.vendor.json.stream;

public enum JsonToken {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
