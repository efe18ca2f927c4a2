// Stand-in for Glide's RequestOptions (com.bumptech.glide.request): a free-standing set of
// options that a request applies with a(options).
package com.bumptech.glide.request;


public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
