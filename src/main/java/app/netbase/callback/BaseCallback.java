package app.netbase.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The callback of a server call: a 2xx answer goes to {@link #onSuccess} with its body; any other
 * answer goes first to {@link #handleException} and, unless that handled it, to {@link #onFailure};
 * a call that got no answer (refused, timed out) goes to {@link #onFailure}.
 */
public abstract class BaseCallback<Content> implements Callback<Content> {

    public abstract void onSuccess(Content content);

    @Override
    public void onFailure(Call<Content> call, Throwable t) {
    }

    /** @return true when the answer was dealt with here and the failure path is not to run. */
    public boolean handleException(Call<Content> call, Response<Content> response) {
        return false;
    }

    @Override
    public void onResponse(Call<Content> call, Response<Content> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else if (!handleException(call, response)) {
            onFailure(call, new HttpException(response));
        }
    }
}
