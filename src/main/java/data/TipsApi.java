package data;

import api.SuperModel;
import api.TipModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TipsApi {

    @GET("config.json")
    Call<SuperModel> getConfig();

    @GET
    Call<List<TipModel>> getTips(@Url String path, @QueryMap Map<String, String> params, @Query("package") String packageName);
}
