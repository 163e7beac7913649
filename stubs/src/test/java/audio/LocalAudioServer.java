// Stand-in for the reciters' audio servers: a file server on this machine that answers every path with one short audio file.
package audio;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers every path with the same 0.1-second silent WAV on a loopback port the system picks, and
 * records each requested path in order. The WAV is 800 samples at 8000 Hz, 16-bit mono, so 1600
 * data bytes after a 44-byte header.
 */
public final class LocalAudioServer implements AutoCloseable {
    public final List<String> requestedPaths = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalAudioServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] audio = wav(8000, 800);
        server.createContext("/", exchange -> {
            requestedPaths.add(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(audio);
            }
        });
        server.start();
    }

    /** The base address for the system property quran.audio.base. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A mono 16-bit PCM WAV file of silence. */
    static byte[] wav(int sampleRate, int samples) {
        int dataSize = samples * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataSize);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 44);
        out.write(new byte[dataSize], 0, dataSize);
        return out.toByteArray();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
