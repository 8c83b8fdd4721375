/*
 * Stores text files in the app's private files directory under derived names, and reads and writes
 * content URIs through the ContentResolver. encryptAndEncode transforms a name or content string
 * in three steps: it shifts each character up by the sum of the key's character codes, encodes the
 * result as UTF-8, then encodes that as Base64. saveJson applies this to both the file name and
 * the JSON text, and readDecryptedFile reverses it. fileExists and deleteFile derive the same
 * stored name. The key is a string resource that PlatformInfo resolves on each call.
 */
package app.sync;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import talsavik.enoler.es.talsavik.MR;

import kotlinx.serialization.json.JsonObject;

public final class EncryptedFileStorage {
    private final PlatformInfo platformRepo;
    /**
     * Fixed at construction from getFilesDir. Every local file is resolved against it.
     */
    private String dataPath;
    private final  Application app;

    public EncryptedFileStorage(  Application app, PlatformInfo platformRepo) {
        super();
        // Fails fast because every method depends on app, either for the files directory or for
        // the ContentResolver.
        if (app == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.app = app;
        this.platformRepo = platformRepo;
        this.dataPath = app.getFilesDir().toString();
    }

    /**
     * Writes the content as UTF-8 to a content URI. checkNotNull throws if the resolver returns no
     * stream, and the finally block closes the stream even when the write fails.
     */
    public final void writeContentToUri(String filePath, String content) throws IOException {
        Uri uri = Uri.parse(filePath);
        OutputStream outPutStream  = app.getContentResolver().openOutputStream(uri);
        Intrinsics.checkNotNull(outPutStream);
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        try {
            outPutStream.write(bytes);
        } finally {
            outPutStream.close();
        }


    }

    /**
     * Reverses the Base64 step and then the character shift. An empty input decodes to an empty
     * array and yields an empty string. Malformed Base64 is not caught here, because only
     * UnsupportedEncodingException is caught.
     */
    public final String decryptBase64(String base64) {
        String decrypted = "";

        try {
            // Never taken; keeps the checked catch below valid.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            byte[] decoded = Base64.decode(base64,0);
            Intrinsics.checkNotNull(decoded);
            Charset charset = Charset.forName("UTF-8");
            decrypted = decryptWithKey(new String(decoded, charset),getCryptKey());
        }catch (UnsupportedEncodingException e){
        }
        return decrypted;

    }

    /**
     * Derives the stored name the same way saveJson does, so callers pass the plain name. Returns
     * false when no such file exists.
     */
    public final boolean deleteFile(String fileName) {
        File file = new File(this.dataPath, this.encryptAndEncode(fileName));
        if(file.exists()){
            return file.delete();
        }else{
            return false;
        }

    }

    public final String encryptAndEncode(String text) {
        String encryptedBase64;
        try {
            // Never taken; keeps the checked catch below valid.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            String encrypted = encryptWithKey(text,getCryptKey());
            byte[] base64bytes = encrypted.getBytes(Charset.forName("UTF-8"));
            encryptedBase64 = Base64.encodeToString(base64bytes,0);
            Intrinsics.checkNotNull(encryptedBase64);
        }catch (UnsupportedEncodingException e){
            encryptedBase64 = "";
        }
        return encryptedBase64;
    }

    /**
     * A missing file reads as an empty string and decodes to an empty string, so it counts as
     * absent. So does a file whose decoded text is only whitespace.
     */
    public final boolean fileExists(String fileName) {
        String content = this.readDecryptedFile(fileName);
        return !StringsKt.isBlank(content);
    }

    public final String getCryptKey() {
        return platformRepo.resolveString(MR.strings.INSTANCE.getCrypt_key());

    }

    /**
     * Adds the same shift to every character. For key "ab" the shift is 97 + 98 = 195, so 'A' (65)
     * becomes char 260. The char cast keeps the low 16 bits, and decryptWithKey subtracts the same
     * shift, so any wraparound is undone.
     */
    public final String encryptWithKey(String text, String hash) {
        StringBuilder builder = new StringBuilder();
        for (char textChar : text.toCharArray()) {
            int shift = 0;
            for (char hashChar : hash.toCharArray()) {
                shift += hashChar;
            }
            builder.append((char) (textChar + shift));
        }

        return builder.toString();
    }

    /**
     * Derives the stored name, reads that file's lines, and decodes them back to the original
     * text.
     */
    public final String readDecryptedFile(String fileName) {
        return  this.decryptBase64(this.readFileLines(this.encryptAndEncode(fileName)));

    }

    /**
     * Joins lines without separators, which drops any line breaks in the Base64 text. Any failure,
     * including a missing file, yields an empty string.
     */
    public final String readFileLines(String encryptedFileName) {
        String content = "";

        try {
            File file = new File(this.dataPath, encryptedFileName);
            BufferedReader br = new BufferedReader(new FileReader(file));
            StringBuilder contents = new StringBuilder();

            String text ;
            while((text = br.readLine()) != null) {
                contents.append(text);
            }
            br.close();
            content =  contents.toString();

        } catch (Exception e) {
            content =  "";
        }
        Intrinsics.checkNotNull(content);
        return content;
    }

    /**
     * Reads a content URI as text in the platform default charset and joins lines without
     * separators. Any exception is printed and an empty string is returned.
     */
    public final String readUriContent(String fileName){
        try {
            Uri uri = Uri.parse(fileName);
            InputStream inputStream = app.getContentResolver().openInputStream(uri);
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(streamReader);
            StringBuilder contents = new StringBuilder();

            String text ;
            while((text = br.readLine()) != null) {
                contents.append(text);
            }
            if(inputStream != null){
                inputStream.close();
            }
            return  contents.toString();

        } catch (Exception e){
            e.printStackTrace();

            return "";
        }

    }

    /**
     * Both the file name and the JSON text go through encryptAndEncode. Any failure while writing
     * returns false instead of throwing.
     */
    public final boolean saveJson(JsonObject json, String fileName) {
       try {
           fileName = encryptAndEncode(fileName);
           String jsonToEncrypt = json.toString();

           String encrypted = encryptAndEncode(jsonToEncrypt);

           writeFileOrThrow(fileName, encrypted);
          return true;
       }catch (Exception e){
          return false;
       }

    }

    /**
     * Inverse of encryptWithKey: it subtracts the same key sum from each character, so with key
     * "ab" char 260 returns to 'A' (65).
     */
    public final String decryptWithKey(String text, String hash) {
        StringBuilder builder = new StringBuilder();
        for (char textChar : text.toCharArray()) {
            int shift = 0;
            for (char hashChar : hash.toCharArray()) {
                shift += hashChar;
            }
            builder.append((char) (textChar - shift));
        }

        return builder.toString();
    }

    /**
     * Creates or overwrites the file under dataPath with UTF-8 bytes. The name is used exactly as
     * given, so saveJson passes an already encoded name.
     */
    private void writeFileOrThrow(String fileName, String content) throws IOException {
        OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(this.dataPath, fileName)));
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        out.write(bytes);
        out.close();
    }

    /**
     * Writes under the name as given, with neither name nor text encoded. Errors are printed and
     * swallowed.
     */
    public final void writeFile(String fileName, String content) {
        try {

            writeFileOrThrow(fileName, content);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
