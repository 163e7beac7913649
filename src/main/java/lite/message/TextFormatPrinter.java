/*
 * Renders a message as indented text by reflection. printMessage finds the getters declared on the
 * message's class, decides which fields are set, and passes each one to appendField. appendField
 * writes one line per value and calls back into printMessage for nested messages, adding two
 * spaces of indent at each level. Lists and maps expand into repeated entries.
 */
package lite.message;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import text.TextVerifier;

public final class TextFormatPrinter {
    public static final void appendField(final StringBuilder buffer, final int indent,
        final String name, final Object value) {
        // Each list element or map entry becomes its own field under the same name; a list nested
        // in a list is flattened the same way.
        if(value instanceof List ) {
            for (Object entry : (List<?>) value) {
                appendField(buffer, indent, name, entry);
            }
            return;
        } else if (value instanceof Map) {
            for (Map.Entry<?,?> entry : ((Map<?,?>) value).entrySet()) {
                appendField(buffer, indent, name, entry);
            }
            return;
        }

        // Every field starts on a new line indented by indent spaces, so appendField(sb, 2,
        // "count", 5) appends a newline, two spaces and count: 5.
        buffer.append('\n');

        for (int i=0; i < indent; i++){
            buffer.append(' ');
        }
        buffer.append(name);

        if(value instanceof String) {
            buffer.append(": \"");
            // Strings are encoded as UTF-8 and then escaped as bytes, the same path that
            // ByteSequence values take.
            buffer.append(TextVerifier.escapeBytes(new ArrayByteSequence(((String) value).getBytes(InternalCharsets.UTF_8))));
            buffer.append('"');
        } else if (value instanceof ByteSequence) {
            buffer.append(": \"");
            buffer.append(TextVerifier.escapeBytes((ByteSequence) value));
            buffer.append('"');
        } else if (value instanceof GeneratedMessage) {
            buffer.append(" {");
            printMessage((LiteMessage) value, buffer, indent + 2);
            buffer.append("\n");
            for (int i = 0; i < indent; i++) {
                buffer.append(' ');
            }
            buffer.append("}");
        } else if (value instanceof Map.Entry) {
            buffer.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            appendField(buffer, indent + 2, "key", entry.getKey());
            appendField(buffer, indent + 2, "value", entry.getValue());
            buffer.append("\n");
            for (int i = 0; i < indent; i++) {
                buffer.append(' ');
            }
            buffer.append("}");
        } else {
            // Anything else, including null, is appended in its string form; null gives the text
            // null.
            buffer.append(": ");
            buffer.append(value);
        }
    }
    /**
     * Puts an underscore before each upper-case character and lower-cases it, so fooBar becomes
     * foo_bar and Foo becomes _foo.
     */
    public static final String toSnakeCase(String paramString){
        StringBuilder stringBuilder = new StringBuilder();
        for(int i =0; i< paramString.length(); i++){
            char ch = paramString.charAt(i);
            if(Character.isUpperCase(ch)){
                stringBuilder.append("_");
            }
            stringBuilder.append(Character.toLowerCase(ch));
        }
        return stringBuilder.toString();
    }

    public static void printMessage(final LiteMessage message,
                                           final StringBuilder buffer, final int indent) {
        // getDeclaredMethods sees only methods declared on the message's own class. setters takes
        // every method by name, so among overloads the last one seen wins; getters holds only
        // no-argument methods.
        Map<String, Method> getters = new HashMap<>();
        Map<String, Method> setters = new HashMap<>();
        // A TreeSet, so fields print in alphabetical order of their getter names.
        Set<String> getterNames = new TreeSet<>();

        for (final Method method : message.getClass().getDeclaredMethods()) {
            setters.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);

                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }

        for (final String string : getterNames) {
            String paramString = string;
            if (string.startsWith("get")) {
                paramString = string.substring("get".length());
            }
            Method method = null;
            // Repeated fields: getTagsList gives TagsList, which loses its last four characters
            // and has its first lower-cased, giving tags. Names ending in OrBuilderList are
            // excluded, and the return type must be exactly List.
            if (paramString.endsWith("List") &&
                    !paramString.endsWith("OrBuilderList") &&
                    !paramString.equals("List")) {
                final String listFieldName = paramString.substring(0, 1).toLowerCase()
                        + paramString.substring(1, paramString.length() - 4);
                method = getters.get(string);
                if(method != null && method.getReturnType().equals(List.class)){
                    appendField(buffer,indent,toSnakeCase(listFieldName),GeneratedMessage.invokeMethod(method, message));
                    continue;
                }
            }
            // Map fields follow the same scheme with three characters dropped, so getValuesMap
            // gives values. They print only when the getter returns exactly Map, is public and is
            // not deprecated; otherwise the name falls through to the checks below.
            if (paramString.endsWith("Map") &&
            !paramString.equals("Map")){
                final String mapFieldName = paramString.substring(0, 1).toLowerCase()
                        + paramString.substring(1, paramString.length() - 3);
                method = getters.get(string);
                if(method != null && method.getReturnType().equals(Map.class) &&
                        !method.isAnnotationPresent(Deprecated.class) &&
                    Modifier.isPublic(method.getModifiers())){
                    appendField(buffer,indent,toSnakeCase(mapFieldName),GeneratedMessage.invokeMethod(method, message));
                    continue;
                }
            }
            // A plain field prints only when a method named set plus the same suffix is declared.
            final Method setterName = setters.get("set" + paramString);
            if (setterName == null) {
                continue;
            }
            // When both getName and getNameBytes exist, the Bytes form is skipped so the field
            // prints once.
            if (paramString.endsWith("Bytes") && getters.containsKey("get" + paramString.substring(0, paramString.length() - "Bytes".length()))) {
                continue;
            }

            final String untitleCased = paramString.substring(0, 1).toLowerCase() + paramString.substring(1);
            method = getters.get("get" + paramString);
            final Method haster = getters.get("has" + paramString);

            if (method != null) {
                final Object value = GeneratedMessage.invokeMethod(method, message);

                // Without a has method, default values are left out: false, 0, a float or double
                // whose raw bits are zero (so -0.0 still prints), an empty string or byte
                // sequence, a message that is its own default instance, and an enum with ordinal
                // 0. Other types, such as Long, print whatever they hold.
                if (haster == null) {
                    if (value instanceof Boolean) {
                        if (!((Boolean) value)) {
                            continue;
                        }
                    }
                    else if (value instanceof Integer) {
                        if (((Integer) value) == 0) {
                            continue;
                        }
                    }
                    else if (value instanceof Float) {
                        if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
                            continue;
                        }
                    }
                    else if (value instanceof Double) {
                        if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L) {
                            continue;
                        }
                    }
                    else if (value instanceof String) {
                        if (value.equals("")) {
                            continue;
                        }
                    }
                    else if (value instanceof ByteSequence) {
                        if (value.equals(ByteSequence.EMPTY)) {
                            continue;
                        }
                    }
                    else if (value instanceof LiteMessage) {
                        if (value == ((LiteMessage) value).getDefaultInstanceForType()) {
                            continue;
                        }
                    }
                    else if (value instanceof Enum) {
                        if (((Enum<?>) value).ordinal() == 0) {
                            continue;
                        }
                    }
                }
                else {
                    // With a has method, its Boolean result alone decides whether the field
                    // prints.
                    if (!((Boolean) GeneratedMessage.invokeMethod(haster, message))) {
                        continue;
                    }
                }
                appendField(buffer, indent, toSnakeCase(untitleCased), value);
            }
        }

        if(message instanceof ExtendableMessage){
            // Extensions print after the regular fields, each under its number in brackets, such
            // as [100].
            for (Map.Entry<Integer, Object> extension : ((ExtendableMessage) message).extensions().entrySet()) {
                appendField(buffer, indent, "[" + extension.getKey() + "]", extension.getValue());
            }
        }
        // Fails for anything that is not a generated message.
        final GeneratedMessage generatedMessage = (GeneratedMessage) message;
    }
}
