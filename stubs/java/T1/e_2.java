// Stand-in for Glide's Key (com.bumptech.glide.load.Key): the type of a request signature.
package T1;

public interface e_2 {
}
