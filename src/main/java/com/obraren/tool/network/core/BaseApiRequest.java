/*
 * Base for API request classes, holding a RequestConfig that is injected through setRequestConfig.
 * resolveUrl uses that config to prefix relative URLs with the base URL, and addCommonHeaders uses
 * it to merge the shared headers into a request's headers. The two resolve methods read the
 * generic interfaces of a response callback's class and wrap its type argument in ResponseBean,
 * either directly or as a List. setRequestConfig must be called before resolveUrl or
 * addCommonHeaders for them to change anything.
 */
package com.obraren.tool.network.core;

import com.quavafen.template.StringDecoder;
import com.google.volley.network.response.IResponse;
import com.obraren.tool.utils.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 请求基类，封装通用的请求处理，子类直接继承该类
 */
public abstract class BaseApiRequest implements RequestConfigAware {

    /**
     * Stays null until setRequestConfig runs. resolveUrl and addCommonHeaders check it for null,
     * and in that case return their input unchanged.
     */
    protected RequestConfig requestConfig;

    /**
     * 解析Type
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <T> ParameterizedType resolveResponseType(IResponse<T> response) {
        ParameterizedType type;
        // Only interfaces declared directly on the response object's own class are returned here,
        // not ones inherited through a superclass.
        Type[] parameters = response.getClass().getGenericInterfaces();
        if (parameters.getClass().isAssignableFrom(ParameterizedType[].class)) {
            List<TypeUtils.IndexPair> indexPairs = new ArrayList<>();
            indexPairs.add(new TypeUtils.IndexPair(0, 0));
            indexPairs.add(new TypeUtils.IndexPair(1, 0));
            // TypeUtils resolves a class from the response using argument index 0 and the two
            // index pairs above. That class becomes the list element type.
            Class argument = TypeUtils.getTypeArgument(response, 0, indexPairs);
            // For an element class Foo, the result built here reads as ResponseBean<List<Foo>>.
            ParameterizedType listType = new ParameterizedTypeImpl(List.class, new Class[]{argument});
            type = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{listType});
        } else {
            // Fallback target is ResponseBean<Object>.
            type = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
        }
        return type;
    }

    @Override
    public void setRequestConfig(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    /**
     * Returns the base URL alone when url is null. Otherwise it prepends the base URL unless url
     * starts with either decoded prefix. Without a config or base URL, url comes back as given.
     */
    protected String resolveUrl(String url) {
        if (requestConfig != null && requestConfig.getBaseUrl() != null) {
            if (url == null) {
                return requestConfig.getBaseUrl();
            }

            if (!url.startsWith(StringDecoder.decode(""))
                    && !url.startsWith(StringDecoder.decode(""))) {
                // Plain concatenation with no separator added: a base B and url "user/info" give B
                // + "user/info", so any slash must already be in one of the parts.
                return requestConfig.getBaseUrl() + url;
            }
        }
        return url;
    }

    protected <T> ParameterizedType resolveBeanType(IResponse<T> response) {
        ParameterizedType type;
        Type[] parameters = response.getClass().getGenericInterfaces();
        if (parameters.length > 0 && parameters[0] instanceof ParameterizedType) {
            // For a class implementing IResponse<Foo> this yields ResponseBean<Foo>. The cast to
            // Class throws ClassCastException when the argument is itself generic, such as
            // List<Foo>.
            type = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{(Class<?>) (((ParameterizedType) parameters[0]).getActualTypeArguments()[0])});
        } else {
            type = new ParameterizedTypeImpl(ResponseBean.class, new Type[]{Object.class});
        }
        return type;
    }

    /**
     * 每个请求都需要用到的公共请求头
     */
    protected HashMap<String, String> addCommonHeaders(HashMap<String, String> headers) {
        // A null headers map yields whatever getCommonHeaders returns. Otherwise the common
        // entries are copied in and replace any same-named keys already present.
        if (requestConfig != null && requestConfig.getCommonHeaders() != null) {
            if (headers == null) {
                return requestConfig.getCommonHeaders();
            } else {
                headers.putAll(requestConfig.getCommonHeaders());
            }
        }
        return headers;
    }
}
