/*
 * Holds the base address for API calls and a separate address for files.
 */
package app.valvotro.utils.retrofit;

public interface ApiConstants {
    String BASE_URL = "https://portal.municipal-services.example/";
    String FILE_URL = "https://files.vendor-host.example/";
}
