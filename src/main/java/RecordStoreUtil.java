/*
 * Stores and reads UTF-8 strings as numbered records in the RMS store named by db, opening and
 * closing the store on every call. save grows the store with empty records until the requested id
 * exists, then overwrites it. load returns the caller's default on any failure.
 */
import javax.microedition.rms.RecordStore;

public class RecordStoreUtil {
    public static String db = "Ninja_DataBase";

    public static void save(int id, String text) {
        RecordStore openRecordStore = null;
        try {
            openRecordStore = RecordStore.openRecordStore(db, true);
            int numRecords = openRecordStore.getNumRecords();
            // Pad with empty records so that record "id" exists before it is set
            if (numRecords < id) {
                byte[] empty = new byte[0];
                // Example: with 2 records and id 5, three empty records are added; if none were
                // ever deleted, they take ids 3 to 5. RMS ids start at 1, so id 0 fails in
                // setRecord and the error is swallowed.
                for (int i = 0; i < id - numRecords; i++) {
                    openRecordStore.addRecord(empty, 0, 0);
                }
            }
            byte[] bytes = text.getBytes("UTF-8");
            openRecordStore.setRecord(id, bytes, 0, bytes.length);
        } catch (Exception e) {
        } finally {
            close(openRecordStore);
        }
    }

    public static String load(int id, String defaultValue) {
        RecordStore openRecordStore = null;
        try {
            openRecordStore = RecordStore.openRecordStore(db, true);
            byte[] bytes = openRecordStore.getRecord(id);
            // A padded record that was never set has no data, and MIDP getRecord returns null for
            // it, so this throws and the default is returned.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            return defaultValue;
        } finally {
            close(openRecordStore);
        }
    }

    static void close(RecordStore openRecordStore) {
        try {
            if (openRecordStore != null) {
                openRecordStore.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
}
