// Stand-in for Flutter's standard method codec: its binary value format, little-endian.
package channel;

import app.coroutine.KeysetHandle;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A value is a type byte and its data: 0 null, 1 true, 2 false, 3 int32, 4 int64, 7 UTF-8 string,
 * 12 list, 13 map. A size takes a byte below 254, else 254 and two bytes, or 255 and four. A call
 * is the method name then the arguments; an envelope is 0 and the result, or 1 and the error parts.
 */
public final class StandardCallCodec extends CallCodec {
    public static final StandardCallCodec INSTANCE = new StandardCallCodec();

    private StandardCallCodec() {}

    @Override
    public ByteBuffer encode(Object message) {
        return message == null ? null : encodeAll(-1, message);
    }

    @Override
    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        List<Object> values = readAll(message.slice().order(ByteOrder.LITTLE_ENDIAN));
        if (values.size() != 1) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return values.get(0);
    }

    @Override
    public KeysetHandle decodeCall(ByteBuffer message) {
        List<Object> values = readAll(message.slice().order(ByteOrder.LITTLE_ENDIAN));
        if (values.size() != 2 || !(values.get(0) instanceof String)) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new KeysetHandle(17, values.get(1), values.get(0));
    }

    @Override
    public ByteBuffer encodeCall(String method, Object arguments) {
        return encodeAll(-1, method, arguments);
    }

    @Override
    ByteBuffer encodeEnvelope(boolean error, Object... parts) {
        return encodeAll(error ? 1 : 0, parts);
    }

    /**
     * Unlike Flutter's codec, which returns the result alone for flag 0 and throws a
     * FlutterException for an error envelope, this stub returns the decoded parts as a list in
     * both cases.
     */
    @Override
    public List<Object> decodeEnvelope(ByteBuffer envelope) {
        ByteBuffer in = envelope.slice().order(ByteOrder.LITTLE_ENDIAN);
        int flag = in.get();
        List<Object> parts = readAll(in);
        if (flag == 0 ? parts.size() != 1 : flag != 1 || parts.size() < 3) {
            throw new IllegalArgumentException("Envelope corrupted");
        }
        return parts;
    }

    /** The values one after another, after the flag byte unless it is -1. */
    private static ByteBuffer encodeAll(int flag, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (flag >= 0) {
            out.write(flag);
        }
        for (Object value : values) {
            write(out, value);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    private static List<Object> readAll(ByteBuffer in) {
        ArrayList<Object> values = new ArrayList<>();
        while (in.hasRemaining()) {
            values.add(read(in));
        }
        return values;
    }

    /**
     * Only the types below are written; Flutter's codec also writes Byte and Short as int32, plus
     * Double, Float, BigInteger, any CharSequence and typed arrays such as byte[], all of which
     * throw here.
     */
    private static void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.write(3);
            writeBytes(out, (Integer) value, 4);
        } else if (value instanceof Long) {
            out.write(4);
            writeBytes(out, (Long) value, 8);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.write(7);
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(12);
            writeSize(out, list.size());
            for (Object item : list) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(13);
            writeSize(out, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value + " of type " + value.getClass());
        }
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeBytes(out, size, 2);
        } else {
            out.write(255);
            writeBytes(out, size, 4);
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, long value, int count) {
        for (int i = 0; i < count; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /**
     * Type codes 5, 6, 8 to 11 and 14, which Flutter's codec reads as big integers, doubles and
     * typed arrays, fall to the default here and throw.
     */
    private static Object read(ByteBuffer in) {
        switch (in.get()) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 7:
                {
                    byte[] bytes = new byte[readSize(in)];
                    in.get(bytes);
                    return new String(bytes, StandardCharsets.UTF_8);
                }
            case 12:
                {
                    int size = readSize(in);
                    ArrayList<Object> list = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        list.add(read(in));
                    }
                    return list;
                }
            case 13:
                {
                    int size = readSize(in);
                    HashMap<Object, Object> map = new HashMap<>();
                    for (int i = 0; i < size; i++) {
                        map.put(read(in), read(in));
                    }
                    return map;
                }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static int readSize(ByteBuffer in) {
        int size = in.get() & 0xff;
        return size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
    }
}
