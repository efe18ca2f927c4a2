// Stand-in for Glide's RequestOptions (com.bumptech.glide.request): a free-standing set of
// options that a request applies with a(options).
package l2;

public class e_2 extends a<e_2> {
}
