// Stand-in for the callback type of the maker's network library, which cannot be had.
package com.blizzard.tool.network.response;

/** Answer of one request: the parsed data, or an error code and message. */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String errorCode, String errorMsg);
}
