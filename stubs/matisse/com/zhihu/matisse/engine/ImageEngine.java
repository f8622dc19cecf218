// Stand-in for com.zhihu.matisse (the Matisse image and video picker, served by no registry this
// build reaches): the thumbnail loader a picker is given. The system picker draws its own.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
