// Stand-in for com.zhihu.matisse (the Matisse image and video picker, served by no registry this
// build reaches): the Glide thumbnail loader a picker is given. The system picker draws its own.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
